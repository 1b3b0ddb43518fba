// Stand-in for the outside ric.debug library, which no package registry serves.
package ric.debug;

public class PreconditionException extends RuntimeException
{
	public PreconditionException(String mensaje)
	{
		super(mensaje);
	}
}
