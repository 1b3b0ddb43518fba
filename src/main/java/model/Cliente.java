/*
 * Holds a client's identity, contact details, preference and budget, and only the budget can
 * change after construction. Equality combines case-insensitive names with an exact id, phone and
 * budget.
 */
package model;

import java.util.Objects;

public class Cliente
{
	private String id;
	private String nombre;
	private String apellidos;
	private String telefono;
	private String preferencia;
	private double presupuesto;

	public Cliente(String i, String n, String a, String t, String p, double pres)
	{
		id = i;
		nombre = n;
		apellidos = a;
		telefono = t;
		preferencia = p;
		presupuesto = pres;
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

	public String getTelefono()
	{
		return telefono;
	}

	public String getPreferencia()
	{
		return preferencia;
	}

	public double getPresupuesto()
	{
		return presupuesto;
	}

	public void setPresupuesto(double p)
	{
		presupuesto = p;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof Cliente))
			throw new IllegalArgumentException("Esperaba un objeto de tipo Cliente");
		Cliente c = (Cliente) o;
		// Names compare ignoring case, so "Garcia" matches "GARCIA". id and telefono must match
		// exactly and presupuesto with double ==. The argument's apellidos, id, nombre and
		// telefono must not be null.
		boolean resultado = c.getApellidos().equalsIgnoreCase(apellidos)
				&& c.getId().equals(id) && c.getNombre().equalsIgnoreCase(nombre)
				&& c.getPresupuesto() == presupuesto
				&& c.getTelefono().equals(telefono);
		// preferencia may be null on either side: two nulls match, but a null on one side only
		// returns false.
		if (preferencia == null)
		{
			if (c.getPreferencia() != null)
				return false;
		} else
		{
			if (c.getPreferencia() == null)
				return false;
			resultado = resultado && c.getPreferencia().equalsIgnoreCase(preferencia);
		}
		return resultado;
	}

	public String toString()
	{
		return "Cliente " + nombre + " " + apellidos + " (" + id + ")"
				+ ". Tfno " + telefono + ". Presupuesto: " + presupuesto
				+ ". Preferencias: " + preferencia;
	}

	public int hashCode()
	{
		// Only id, which equals compares exactly.
		return Objects.hashCode(id);
	}
}
