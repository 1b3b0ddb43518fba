/*
 * Records that an employee, or nobody when empleado is null, took on a Finca on a given date.
 * equals matches by day, finca and empleado. hashCode uses only finca so that equal records share
 * a hash code.
 */
package model;

import java.util.Calendar;
import java.util.Objects;

public class Captacion
{
	private Finca finca;
	private Empleado empleado;
	private Calendar fecha;

	public Captacion(Finca f, Empleado e, Calendar c)
	{
		finca = f;
		empleado = e;
		fecha = c;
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

	public String toString()
	{
		// A null empleado switches the sentence to the impersonal form, e.g. "El <date> se capto
		// la finca F1". finca must not be null.
		return "El " + fecha.getTime() + (empleado != null ? " el empleado "
				+ empleado.getNombre() + " " + empleado.getApellidos() + " ("
				+ empleado.getId() + ")" : " se") + " capto la finca "
				+ finca.getId();
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof Captacion))
			throw new IllegalArgumentException("Esperaba un objeto de tipo Captacion");
		Captacion c = (Captacion) o;
		boolean resultado = Comparador.mismoDia(c.getFecha(), fecha)
				&& c.getFinca().equals(finca);
		if (empleado == null)
		{
			if (c.getEmpleado() != null)
				return false;
		} else
		{
			if (c.getEmpleado() == null)
				return false;
			resultado = resultado && c.getEmpleado().equals(empleado);
		}
		return resultado;
	}

	public int hashCode()
	{
		// Only finca: fecha is compared by day and empleado may be null.
		return Objects.hashCode(finca);
	}
}
