/*
 * Holds an employee's personal data, job, salary, birth date and Sucursal, and only the salary can
 * change after construction. equals checks the mandatory fields first, then each optional one
 * (birth date, job, branch). For an optional field, a null on exactly one side ends the comparison
 * with false.
 */
package model;

import java.util.Calendar;
import java.util.Objects;

public class Empleado
{
	private String id;
	private String nombre;
	private String apellidos;
	private String trabajo;
	private char sexo;
	private double salario;
	private Calendar fechaNacimiento;
	private Sucursal sucursal;

	public Empleado(String i, String n, String a, String t, char s, double d, Calendar c, Sucursal l)
	{
		id = i;
		nombre = n;
		apellidos = a;
		trabajo = t;
		sexo = s;
		salario = d;
		fechaNacimiento = c;
		sucursal = l;
	}

	public String getId()
	{
		return id;
	}

	public String getNombre()
	{
		return nombre;
	}

	public String getApellidos()
	{
		return apellidos;
	}

	public String getTrabajo()
	{
		return trabajo;
	}

	public char getSexo()
	{
		return sexo;
	}

	public Calendar getFechaNacimiento()
	{
		return fechaNacimiento;
	}

	public double getSalario()
	{
		return salario;
	}

	public Sucursal getSucursal()
	{
		return sucursal;
	}

	public void setSalario(double d)
	{
		salario = d;
	}

	public String toString()
	{
		return "Empleado " + nombre + " " + apellidos + "(" + id
				+ "). Sexo " + sexo + ". Es " + trabajo + ". Nacio en "
				+ (fechaNacimiento != null ? "" + fechaNacimiento.getTime() : "")
				+ ". Cobra " + salario + ". Pertence a la sucursal " + sucursal;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof Empleado))
			throw new IllegalArgumentException("Esperaba un objeto de tipo Empleado");
		Empleado e = (Empleado) o;
		// The argument's apellidos, id and nombre must not be null. Salaries match when their
		// values scaled by 1000 round to the same integer: 1500.0004 and 1500.0 both give 1500000,
		// while 1500.001 gives 1500001.
		boolean resultado = e.getApellidos().equalsIgnoreCase(apellidos)
				&& e.getId().equals(id) && e.getNombre().equalsIgnoreCase(nombre)
				&& Math.round(e.getSalario() * 1000) / 100.0 == Math.round(salario * 1000) / 100.0 // comparación redondeada a 3 decimales
				&& e.getSexo() == sexo;
		if (fechaNacimiento == null)
		{
			if (e.getFechaNacimiento() != null)
				return false;
		} else
		{
			if (e.getFechaNacimiento() == null)
				return false;
			// Birth dates go through Comparador.mismoDia, the same check Captacion uses for its
			// date, rather than Calendar.equals.
			resultado = resultado && Comparador.mismoDia(e.getFechaNacimiento(), fechaNacimiento);
		}
		if (trabajo == null)
		{
			if (e.getTrabajo() != null)
				return false;
		} else
		{
			if (e.getTrabajo() == null)
				return false;
			resultado = resultado && e.getTrabajo().equalsIgnoreCase(trabajo);
		}
		if (sucursal == null)
		{
			if (e.getSucursal() != null)
				return false;
		} else
		{
			if (e.getSucursal() == null)
				return false;
			// Branches compare through Sucursal.equals, so id, address and city must match exactly
			// and CP ignoring case.
			resultado = resultado && e.getSucursal().equals(sucursal);
		}
		return resultado;
	}

	public int hashCode()
	{
		// Only id, which equals compares exactly.
		return Objects.hashCode(id);
	}
}
