/*
 * Integration tests that run PersistenciaJDBC against a live database named by the url, usuario
 * and clave system properties. Before each test the schema script runs and a fixed set of rows is
 * inserted, so tests that update or delete do not affect one another. Each test compares what the
 * persistence layer returns with model objects built to match those rows. They cover rows with
 * NULL columns, unknown ids, a blank id and a database that cannot be reached.
 */
package pers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

import model.Empleado;
import model.ExcepcionDeAplicacion;
import model.Finca;
import model.Propietario;
import model.Sucursal;
import ric.debug.PreconditionException;

public class PersistenciaJDBCTest
{
	private static final String URL = System.getProperty("url", "jdbc:mariadb://localhost:3306/test");
	private static final String USUARIO = System.getProperty("usuario", "root");
	private static final String CLAVE = System.getProperty("clave", "");

	private static final Propietario LUIS = new Propietario("P1", "Luis", "Gil");
	private static final Finca F1 = new Finca("F1", "Calle Sol 3", "Madrid", "28002", "Piso", 3, 1, "Gas", true, LUIS, 750.0);
	private static final Finca F2 = new Finca("F2", "Calle Luna 5", "Madrid", null, null, 2, 1, null, false, LUIS, 600.0);
	private static final Sucursal S1 = new Sucursal("S1", "Calle Mayor 1", "Madrid", "28001");

	/**
	 * JUnit builds a new instance for each test, so each test gets its own PersistenciaJDBC with
	 * the same settings the fixture uses.
	 */
	private Persistencia persistencia = new PersistenciaJDBC(URL, USUARIO, CLAVE);

	@Before
	public void cargaDatos() throws Exception
	{
		Properties p = new Properties();
		p.setProperty("user", USUARIO);
		p.setProperty("password", CLAVE);
		// Lets the schema script and the insert batch, each holding several semicolon-separated
		// statements, run in one execute call.
		p.setProperty("allowMultiQueries", "true");
		try (InputStream esquema = getClass().getResourceAsStream("/inmobiliaria.sql");
				Connection c = DriverManager.getConnection(URL, p); Statement st = c.createStatement())
		{
			// The schema runs first so the tables filled by the next statement exist.
			st.execute(new String(esquema.readAllBytes(), StandardCharsets.UTF_8));
			// F1 and F2 share a position and F3 has another latitude, which buscaFincas relies on;
			// E2 and F2 carry NULLs to exercise the optional columns.
			st.execute("INSERT INTO sucursal VALUES ('S1', 'Calle Mayor 1', 'Madrid', '28001');"
					+ "INSERT INTO empleado VALUES ('E1', 'Ana', 'Ruiz', 'Agente', 'M', 1000, '1980-05-10', 'S1'),"
					+ " ('E2', 'Juan', 'Paz', NULL, 'H', 2000, NULL, NULL);"
					+ "INSERT INTO propietario VALUES ('P1', 'Luis', 'Gil');"
					+ "INSERT INTO finca VALUES ('F1', 'Calle Sol 3', 'Madrid', '28002', 'Piso', 3, 1, 'Gas', TRUE, 'P1', 750, 40.4, -3.7),"
					+ " ('F2', 'Calle Luna 5', 'Madrid', NULL, NULL, 2, 1, NULL, FALSE, 'P1', 600, 40.4, -3.7),"
					+ " ('F3', 'Calle Rio 7', 'Madrid', NULL, NULL, 1, 1, NULL, FALSE, 'P1', 500, 40.5, -3.7);"
					+ "INSERT INTO cliente VALUES ('C1', 'Eva', 'Sanz', '600000000', NULL, 900)");
		}
	}

	@Test
	public void getFincaDevuelveLaFincaConSuPropietario() throws Exception
	{
		assertTrue(F1.equals(persistencia.getFinca("F1")));
		assertNull(persistencia.getFinca("F9"));
	}

	@Test
	public void getEmpleadoDevuelveElEmpleadoConSuSucursal() throws Exception
	{
		// Month index 4 is the fifth month, since Calendar counts months from zero; this matches
		// the stored birth date.
		Empleado ana = new Empleado("E1", "Ana", "Ruiz", "Agente", 'M', 1000, new GregorianCalendar(1980, 4, 10), S1);
		assertTrue(ana.equals(persistencia.getEmpleado("E1")));
		Empleado juan = new Empleado("E2", "Juan", "Paz", null, 'H', 2000, null, null);
		assertTrue(juan.equals(persistencia.getEmpleado("E2")));
		assertNull(persistencia.getEmpleado("E9"));
	}

	@Test
	public void buscaFincasDevuelveLasDeEsaPosicion() throws Exception
	{
		List<Finca> fincas = persistencia.buscaFincas(40.4, -3.7);
		assertEquals(2, fincas.size());
		// Either order is accepted because the query has no ORDER BY.
		assertTrue(F1.equals(fincas.get(0)) && F2.equals(fincas.get(1)) || F1.equals(fincas.get(1)) && F2.equals(fincas.get(0)));
		assertTrue(persistencia.buscaFincas(0, 0).isEmpty());
	}

	@Test
	public void incrementarSueldoSubeTodosLosSalarios() throws Exception
	{
		// Both employees are updated; 10 percent takes 1000 to 1100 and 2000 to 2200.
		assertEquals(2, persistencia.incrementarSueldo(10));
		assertEquals(1100, persistencia.getEmpleado("E1").getSalario(), 0.001);
		assertEquals(2200, persistencia.getEmpleado("E2").getSalario(), 0.001);
	}

	@Test
	public void eliminarClienteBorraSoloElQueExiste() throws Exception
	{
		assertTrue(persistencia.eliminarCliente("C1"));
		// The row is gone after the first call, so the count is zero and the result false.
		assertFalse(persistencia.eliminarCliente("C1"));
	}

	@Test(expected = PreconditionException.class)
	public void codigoEnBlancoIncumpleLaPrecondicion() throws Exception
	{
		persistencia.getFinca(" ");
	}

	@Test(expected = ExcepcionDeAplicacion.class)
	public void baseDeDatosInalcanzableLanzaExcepcionDeAplicacion() throws Exception
	{
		// Connecting on port 1 is expected to fail, and the test requires the SQLException to come
		// back as ExcepcionDeAplicacion.
		new PersistenciaJDBC("jdbc:mariadb://localhost:1/test", USUARIO, CLAVE).getFinca("F1");
	}
}
