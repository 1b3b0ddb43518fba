/*
 * Describes a rentable property with its address, layout, owner and rent, and only the rent can
 * change after construction. equals compares mandatory fields with equals or ==. The optional
 * fields calefaccion, tipo and CP may be null and compare ignoring case. hashCode uses only id.
 */
package model;

import java.util.Objects;

public class Finca
{
	private String id;
	private String direccion;
	private String ciudad;
	private String CP;
	private String tipo;
	private int habitaciones;
	private int banios;
	private String calefaccion;
	private boolean ascensor;
	private Propietario propietario;
	private double alquiler;

	public Finca(String i, String d, String c, String cp, String t, int h, int b, String ca, boolean a,
			Propietario p, double al)
	{
		id = i;
		direccion = d;
		ciudad = c;
		CP = cp;
		tipo = t;
		habitaciones = h;
		banios = b;
		calefaccion = ca;
		ascensor = a;
		propietario = p;
		alquiler = al;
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

	public String getTipo()
	{
		return tipo;
	}

	public int getHabitaciones()
	{
		return habitaciones;
	}

	public int getBanios()
	{
		return banios;
	}

	public String getCalefaccion()
	{
		return calefaccion;
	}

	public boolean tieneAscensor()
	{
		return ascensor;
	}

	public double getAlquiler()
	{
		return alquiler;
	}

	public Propietario getPropietario()
	{
		return propietario;
	}

	public void setAlquiler(double a)
	{
		alquiler = a;
	}

	public String toString()
	{
		// ascensor prints as SI or NO, and the owner is appended through its own toString.
		return "Finca " + tipo + " " + id + " en " + direccion + " (" + CP + " "
				+ ciudad + "). Hab " + habitaciones + "; ba\u00ef\u00bf\u00bdos " + banios
				+ "; calefacci\u00ef\u00bf\u00bdn " + calefaccion + "; ascensor "
				+ (ascensor ? "SI" : "NO") + ". Precio " + alquiler
				+ ". Due\u00ef\u00bf\u00bdo " + propietario;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof Finca))
			throw new IllegalArgumentException("Esperaba un objeto de tipo Finca");
		Finca f = (Finca) o;
		// id, direccion and ciudad compare case-sensitively and the owner through
		// Propietario.equals. The argument's id, direccion, ciudad and propietario must not be
		// null, and alquiler must match exactly with double ==.
		boolean resultado = f.getId().equals(id)
				&& f.getDireccion().equals(direccion)
				&& f.getCiudad().equals(ciudad)
				&& f.getPropietario().equals(propietario)
				&& f.getAlquiler() == alquiler
				&& f.getHabitaciones() == habitaciones
				&& f.getBanios() == banios && f.tieneAscensor() == ascensor;
		// Each optional field follows the same rule: two nulls match and one null returns false at
		// once. Otherwise the texts compare ignoring case, so "Gas" equals "GAS".
		if (calefaccion == null)
		{
			if (f.getCalefaccion() != null)
				return false;
		} else
		{
			if (f.getCalefaccion() == null)
				return false;
			resultado = resultado && f.getCalefaccion().equalsIgnoreCase(calefaccion);
		}
		if (tipo == null)
		{
			if (f.getTipo() != null)
				return false;
		} else
		{
			if (f.getTipo() == null)
				return false;
			resultado = resultado && f.getTipo().equalsIgnoreCase(tipo);
		}
		if (CP == null)
		{
			if (f.getCP() != null)
				return false;
		} else
		{
			if (f.getCP() == null)
				return false;
			resultado = resultado && f.getCP().equalsIgnoreCase(CP);
		}
		return resultado;
	}

	public int hashCode()
	{
		// Only id, which equals compares exactly.
		return Objects.hashCode(id);
	}
}
