package model;

public class ExcepcionDeAplicacion extends Exception
{
	/**
	 * The wrapped exception is kept only here, not as the standard cause, so it shows up through
	 * getMessage.
	 */
	private Throwable nested;

	public ExcepcionDeAplicacion()
	{
		super();
	}

	public ExcepcionDeAplicacion(String s)
	{
		super(s);
	}

	public ExcepcionDeAplicacion(Exception e)
	{
		this(null, e);
	}

	public ExcepcionDeAplicacion(String s, Exception e)
	{
		super(s);
		nested = e;
	}

	public String getMessage()
	{
		// When built from an exception alone the own message is null, and the result is just the
		// bracketed cause.
		String m = super.getMessage();
		if (nested != null)
			m = (m != null ? m : "") + "[" + nested.getClass().getName() + ":" + nested.getMessage() + "]";
		return m;

	}
}
