/*
 * Reads fincas with their owners and empleados with their branch, and runs salary and client
 * updates, over JDBC. Public methods hand a WHERE condition to leeFincas or a one-parameter
 * statement to actualiza. Each call opens its own connection from the stored url, usuario and
 * clave and closes it through try-with-resources, and each SQLException is rewrapped as
 * ExcepcionDeAplicacion.
 */
package pers;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import debug.Debug;
import model.Empleado;
import model.ExcepcionDeAplicacion;
import model.Finca;
import model.Propietario;
import model.Sucursal;

/**
 * Persistencia sobre JDBC. Cada operación abre su propia conexión y la cierra al acabar.
 */
public class PersistenciaJDBC implements Persistencia
{
	/**
	 * Ends in WHERE so callers append only the condition; the owner names get aliases so they can
	 * be read by label next to the f.* columns.
	 */
	private static final String CONSULTA_FINCAS = "SELECT f.*, p.nombre AS nombre_propietario,"
			+ " p.apellidos AS apellidos_propietario FROM finca f JOIN propietario p ON f.propietario = p.id WHERE ";

	private String url;
	private String usuario;
	private String clave;

	public PersistenciaJDBC(String url, String usuario, String clave)
	{
		Debug.prec(url);
		Debug.prec(usuario);
		// The cast makes this call resolve to the Object-typed overload of prec rather than any
		// String-specific overload used for url and usuario.
		Debug.prec((Object) clave);
		this.url = url;
		this.usuario = usuario;
		this.clave = clave;
	}

	private Connection conectar() throws SQLException
	{
		return DriverManager.getConnection(url, usuario, clave);
	}

	public Finca getFinca(String codigo) throws ExcepcionDeAplicacion
	{
		Debug.prec(codigo);
		List<Finca> fincas = leeFincas("f.id = ?", codigo);
		// An unknown code gives an empty list and so null, as the test for F9 expects.
		return fincas.isEmpty() ? null : fincas.get(0);
	}

	public List<Finca> buscaFincas(double latitud, double longitud) throws ExcepcionDeAplicacion
	{
		return leeFincas("f.latitud = ? AND f.longitud = ?", latitud, longitud);
	}

	private List<Finca> leeFincas(String condicion, Object... valores) throws ExcepcionDeAplicacion
	{
		try (Connection c = conectar(); PreparedStatement ps = c.prepareStatement(CONSULTA_FINCAS + condicion))
		{
			// Parameters are numbered from 1 in the order given, so the condition's question marks
			// must line up with valores.
			for (int i = 0; i < valores.length; i++)
				ps.setObject(i + 1, valores[i]);
			List<Finca> fincas = new ArrayList<Finca>();
			try (ResultSet rs = ps.executeQuery())
			{
				while (rs.next())
				{
					// The finca's propietario column holds the owner id, which becomes the
					// Propietario id.
					Propietario p = new Propietario(rs.getString("propietario"),
							rs.getString("nombre_propietario"), rs.getString("apellidos_propietario"));
					fincas.add(new Finca(rs.getString("id"), rs.getString("direccion"), rs.getString("ciudad"),
							rs.getString("cp"), rs.getString("tipo"), rs.getInt("habitaciones"), rs.getInt("banios"),
							rs.getString("calefaccion"), rs.getBoolean("ascensor"), p, rs.getDouble("alquiler")));
				}
			}
			return fincas;
		} catch (SQLException e)
		{
			throw new ExcepcionDeAplicacion(e);
		}
	}

	public Empleado getEmpleado(String id) throws ExcepcionDeAplicacion
	{
		Debug.prec(id);
		try (Connection c = conectar(); PreparedStatement ps = c.prepareStatement("SELECT e.*, s.direccion, s.ciudad, s.cp"
				+ " FROM empleado e LEFT JOIN sucursal s ON e.sucursal = s.id WHERE e.id = ?"))
		{
			ps.setString(1, id);
			try (ResultSet rs = ps.executeQuery())
			{
				if (!rs.next())
					return null;
				String sucursal = rs.getString("sucursal");
				// The LEFT JOIN keeps employees without a branch; for them the sucursal column is
				// null and no Sucursal is built.
				Sucursal s = null;
				if (sucursal != null)
					s = new Sucursal(sucursal, rs.getString("direccion"), rs.getString("ciudad"), rs.getString("cp"));
				Date fecha = rs.getDate("fecha_nacimiento");
				Calendar nacimiento = null;
				// A null birth date stays a null Calendar; otherwise the SQL date is copied into a
				// new Calendar.
				if (fecha != null)
				{
					nacimiento = Calendar.getInstance();
					nacimiento.setTime(fecha);
				}
				return new Empleado(rs.getString("id"), rs.getString("nombre"), rs.getString("apellidos"),
						rs.getString("trabajo"), rs.getString("sexo").charAt(0), rs.getDouble("salario"), nacimiento, s);
			}
		} catch (SQLException e)
		{
			throw new ExcepcionDeAplicacion(e);
		}
	}

	public int incrementarSueldo(float porcentual) throws ExcepcionDeAplicacion
	{
		// No WHERE clause, so every employee is updated; 10 multiplies each salary by 1.1, and the
		// return is the row count.
		return actualiza("UPDATE empleado SET salario = salario * (1 + ? / 100)", porcentual);
	}

	public boolean eliminarCliente(String nif) throws ExcepcionDeAplicacion
	{
		Debug.prec(nif);
		// A missing nif deletes nothing, so the count is zero and the result false.
		return actualiza("DELETE FROM cliente WHERE id = ?", nif) > 0;
	}

	private int actualiza(String sql, Object valor) throws ExcepcionDeAplicacion
	{
		try (Connection c = conectar(); PreparedStatement ps = c.prepareStatement(sql))
		{
			// Binds exactly one value, so sql must hold a single placeholder.
			ps.setObject(1, valor);
			return ps.executeUpdate();
		} catch (SQLException e)
		{
			throw new ExcepcionDeAplicacion(e);
		}
	}
}
