/*
 * Holds an owner's id, first name and surnames, set once in the constructor with no setters.
 * equals and hashCode both rest on id, so equal owners share a hash code; the names only narrow
 * equality further, ignoring case.
 */
package model;

import java.util.Objects;

public class Propietario
{
	private String id;
	private String nombre;
	private String apellidos;

	public Propietario(String i, String n, String a)
	{
		id = i;
		nombre = n;
		apellidos = a;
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

	public boolean equals(Object o)
	{
		// A null or non-Propietario argument raises IllegalArgumentException rather than yielding
		// false.
		if (!(o instanceof Propietario))
			throw new IllegalArgumentException("Esperaba un objeto de tipo Propietario");
		Propietario p = (Propietario) o;
		// id must match exactly, names are compared ignoring case.
		return p.getId().equals(id) && p.getNombre().equalsIgnoreCase(nombre)
				&& p.getApellidos().equalsIgnoreCase(apellidos);
	}

	public String toString()
	{
		return "Propietario " + nombre + " " + apellidos + " (" + id + ")";
	}

	public int hashCode()
	{
		// Only id, which equals compares exactly.
		return Objects.hashCode(id);
	}
}
