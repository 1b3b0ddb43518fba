/*
 * Declares the persistence contract: lookups of Finca and Empleado by string key, a Finca search
 * by latitude and longitude, a percentage salary update and client removal by nif.
 */
package pers;

import java.util.List;

import model.Empleado;
import model.ExcepcionDeAplicacion;
import model.Finca;

public interface Persistencia {
	
	public Finca getFinca(String codigo) throws ExcepcionDeAplicacion;
	
	public Empleado getEmpleado(String id) throws ExcepcionDeAplicacion;
	
	public List<Finca> buscaFincas(double latitud, double longitud) throws ExcepcionDeAplicacion;
	
	public int incrementarSueldo(float porcentual) throws ExcepcionDeAplicacion; 
	
	public boolean eliminarCliente(String nif) throws ExcepcionDeAplicacion;
}
