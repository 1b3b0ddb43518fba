/*
 * Checks that Debug.prec rejects a blank string and Debug.check(false) throws its own exception.
 */
package debug;

import org.junit.Test;

import ric.debug.CheckException;
import ric.debug.PreconditionException;

public class DebugTest
{
	@Test(expected = PreconditionException.class)
	public void precConCadenaEnBlancoLanza()
	{
		Debug.prec("   ");
	}

	@Test(expected = CheckException.class)
	public void checkFalsoLanza()
	{
		Debug.check(false);
	}
}
