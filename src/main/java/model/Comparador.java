package model;

import java.util.Calendar;

public class Comparador
{
	// Dos fechas caen en el mismo día del calendario, sea cual sea la hora.
	public static boolean mismoDia(Calendar a, Calendar b)
	{
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
				&& a.get(Calendar.MONTH) == b.get(Calendar.MONTH)
				&& a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH);
	}
}
