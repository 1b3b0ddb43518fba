// Stand-in for the outside ric.debug library, which no package registry serves.
package ric.debug;

public class CheckException extends RuntimeException
{
	public CheckException(String mensaje)
	{
		super(mensaje);
	}
}
