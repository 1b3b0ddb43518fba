/*
 * Records a client's visit to a Finca with an accompanying employee and a date, and comentarios is
 * the only field set after construction. equals and hashCode both rely on the four constructor
 * fields. Comments only add a case-insensitive check to equals.
 */
package model;

import java.util.Calendar;
import java.util.Objects;

public class Visita
{
	private Calendar fecha;
	private String comentarios;
	private Cliente cliente;
	private Empleado empleado;
	private Finca finca;

	public Visita(Cliente c, Finca f, Empleado e, Calendar d)
	{
		cliente = c;
		finca = f;
		empleado = e;
		fecha = d;
	}

	public Cliente getCliente()
	{
		return cliente;
	}

	public Finca getFinca()
	{
		return finca;
	}

	public Empleado getEmpleado()
	{
		return empleado;
	}

	public Calendar getFecha()
	{
		return fecha;
	}

	public String getComentarios()
	{
		return comentarios;
	}

	public void setComentarios(String c)
	{
		comentarios = c;
	}

	public String toString()
	{
		// Only the ids of client, property and employee are printed, and none of the three may be
		// null.
		return "Visita: " + cliente.getId() + " visito " + finca.getId()
				+ " acompa\u00ef\u00bf\u00bdado por " + empleado.getId() + " el " + fecha.getTime()
				+ ". Comentarios: " + comentarios;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof Visita))
			throw new IllegalArgumentException("Esperaba un objeto de tipo Visita");
		Visita v = (Visita) o;
		// Unlike Captacion, the date must match through Calendar.equals, not just by day. All four
		// fields of the argument are dereferenced and must be non-null.
		boolean resultado = v.getCliente().equals(cliente)
				&& v.getEmpleado().equals(empleado) && v.getFecha().equals(fecha)
				&& v.getFinca().equals(finca);
		if (comentarios == null)
		{
			if (v.getComentarios() != null)
				return false;
		} else
		{
			if (v.getComentarios() == null)
				return false;
			resultado = resultado && v.getComentarios().equalsIgnoreCase(comentarios);
		}
		return resultado;
	}

	public int hashCode()
	{
		// Built from the same fields as equals, so equal visits share a hash code.
		return Objects.hash(cliente, finca, empleado, fecha);
	}
}
