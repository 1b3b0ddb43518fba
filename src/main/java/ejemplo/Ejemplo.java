package ejemplo;

import pers.Persistencia;
import pers.PersistenciaJDBC;

/**
 * Uso: Ejemplo &lt;finca&gt; &lt;empleado&gt; &lt;latitud&gt; &lt;longitud&gt; &lt;porcentaje&gt; &lt;nif&gt;
 * La base de datos se toma de las propiedades del sistema url, usuario y clave.
 */
public class Ejemplo
{
	public static void main(String[] args) throws Exception
	{
		Persistencia p = new PersistenciaJDBC(System.getProperty("url", "jdbc:mariadb://localhost:3306/test"),
				System.getProperty("usuario", "root"), System.getProperty("clave", ""));
		System.out.println(p.getFinca(args[0]));
		System.out.println(p.getEmpleado(args[1]));
		System.out.println(p.buscaFincas(Double.parseDouble(args[2]), Double.parseDouble(args[3])));
		System.out.println(p.incrementarSueldo(Float.parseFloat(args[4])));
		System.out.println(p.eliminarCliente(args[5]));
	}
}
