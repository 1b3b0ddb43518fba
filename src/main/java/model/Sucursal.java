/*
 * Identifies a branch by id and address, and no field changes after construction. Equality needs
 * the same id, address and city, plus a postal code that matches ignoring case or is null on both
 * sides.
 */
package model;

import java.util.Objects;

public class Sucursal
{
	private String id;
	private String direccion;
	private String ciudad;
	private String CP;

	public Sucursal(String i, String d, String c, String cp)
	{
		id = i;
		direccion = d;
		ciudad = c;
		CP = cp;
	}

	public String getId()
	{
		return id;
	}

	public String getDireccion()
	{
		return direccion;
	}

	public String getCiudad()
	{
		return ciudad;
	}

	public String getCP()
	{
		return CP;
	}

	public String toString()
	{
		return "Sucursal " + id + " en " + direccion + " (" + CP + " "
				+ ciudad + ").";
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof Sucursal))
			throw new IllegalArgumentException("Esperaba un objeto de tipo Sucursal");
		Sucursal s = (Sucursal) o;
		// The argument's id, direccion and ciudad are dereferenced, so they must not be null. A CP
		// of "28001" on one side and null on the other gives false.
		boolean resultado = s.getId().equals(id)
				&& s.getDireccion().equals(direccion)
				&& s.getCiudad().equals(ciudad);
		if (CP == null)
		{
			if (s.getCP() != null)
				return false;
		} else
		{
			if (s.getCP() == null)
				return false;
			resultado = resultado && s.getCP().equalsIgnoreCase(CP);
		}
		return resultado;
	}

	public int hashCode()
	{
		// Only id, which equals compares exactly.
		return Objects.hashCode(id);
	}
}
