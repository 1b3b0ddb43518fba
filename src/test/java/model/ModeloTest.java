/*
 * Unit tests for the equality rules of the model classes and for ExcepcionDeAplicacion's message.
 * Small factories build objects that differ only in the value under test. The tests expect dates
 * to compare by calendar day, salaries by rounding to thousandths and names without regard to
 * case. They also expect equal objects to hash alike and a comparison with another type to throw.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class ModeloTest
{
	private static final Sucursal SUCURSAL = new Sucursal("S1", "Calle Mayor 1", "Madrid", "28001");

	private static Empleado empleado(double salario, Calendar nacimiento)
	{
		return new Empleado("E1", "Ana", "Ruiz", "Agente", 'M', salario, nacimiento, SUCURSAL);
	}

	private static Finca finca(Propietario p)
	{
		return new Finca("F1", "Calle Sol 3", "Madrid", "28002", "Piso", 3, 1, "Gas", true, p, 750.0);
	}

	@Test
	public void mismoDiaAOtraHoraEsIgualYOtroDiaNo()
	{
		// Calendar months start at zero, so index 4 is the fifth month; the first two share a day
		// at different hours, and the third is the next day.
		Calendar manana = new GregorianCalendar(2020, 4, 10, 9, 0);
		Calendar tarde = new GregorianCalendar(2020, 4, 10, 21, 30);
		Calendar otroDia = new GregorianCalendar(2020, 4, 11, 9, 0);
		Finca f = finca(new Propietario("P1", "Luis", "Gil"));
		Empleado e = empleado(1200.0, manana);
		assertTrue(new Captacion(f, e, manana).equals(new Captacion(f, e, tarde)));
		assertFalse(new Captacion(f, e, manana).equals(new Captacion(f, e, otroDia)));
		assertTrue(e.equals(empleado(1200.0, tarde)));
		assertFalse(e.equals(empleado(1200.0, otroDia)));
	}

	@Test
	public void sueldosSeComparanRedondeadosAlMilesimo()
	{
		Calendar c = new GregorianCalendar(1980, 0, 1);
		// 1200.0004 and 1200.0001 both round to 1200.000, while 1200.001 and 1200.002 stay apart.
		assertTrue(empleado(1200.0004, c).equals(empleado(1200.0001, c)));
		assertFalse(empleado(1200.001, c).equals(empleado(1200.002, c)));
	}

	@Test
	public void fincasConPropietariosIgualesSonIguales()
	{
		assertTrue(finca(new Propietario("P1", "Luis", "Gil")).equals(finca(new Propietario("P1", "LUIS", "gil"))));
		assertFalse(finca(new Propietario("P1", "Luis", "Gil")).equals(finca(new Propietario("P2", "Luis", "Gil"))));
	}

	@Test
	public void objetosIgualesCuentanUnaVezEnUnHashSet()
	{
		Calendar manana = new GregorianCalendar(2020, 4, 10, 9, 0);
		Calendar tarde = new GregorianCalendar(2020, 4, 10, 21, 30);
		Empleado e1 = empleado(1200.0004, manana);
		// Differs from e1 in name and job case, birth hour and a sub-thousandth of salary, yet
		// must still count as the same element.
		Empleado e2 = new Empleado("E1", "ANA", "ruiz", "agente", 'M', 1200.0001, tarde,
				new Sucursal("S1", "Calle Mayor 1", "Madrid", "28001"));
		Finca f1 = finca(new Propietario("P1", "Luis", "Gil"));
		Finca f2 = finca(new Propietario("P1", "LUIS", "gil"));
		Visita v1 = new Visita(new Cliente("C1", "Eva", "Sanz", "600000000", null, 900), f1, e1,
				new GregorianCalendar(2020, 4, 10, 9, 0));
		Visita v2 = new Visita(new Cliente("C1", "EVA", "sanz", "600000000", null, 900), f2, e2,
				new GregorianCalendar(2020, 4, 10, 9, 0));
		// A size of 1 needs equals and hashCode to agree for the two visits.
		assertEquals(1, new HashSet<>(List.of(v1, v2)).size());
		assertEquals(1, new HashSet<>(List.of(new Captacion(f1, e1, manana), new Captacion(f2, e2, tarde))).size());
	}

	@Test(expected = IllegalArgumentException.class)
	public void equalsConOtroTipoLanzaExcepcion()
	{
		// A String argument must throw rather than return false.
		empleado(1200.0, null).equals("E1");
	}

	@Test
	public void mensajeDeExcepcionDeAplicacion()
	{
		SQLException causa = new SQLException("sin conexion");
		// The cause appears in brackets as class name and message, after any text given.
		assertEquals("[java.sql.SQLException:sin conexion]", new ExcepcionDeAplicacion(causa).getMessage());
		assertEquals("Fallo[java.sql.SQLException:sin conexion]",
				new ExcepcionDeAplicacion("Fallo", causa).getMessage());
	}
}
