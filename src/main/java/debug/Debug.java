package debug;

import java.io.PrintStream;

import ric.debug.CheckException;
import ric.debug.PreconditionException;

/**
 * Simple clase con aserciones y programación Design by Contract
 *
 */
public class Debug {
    //Nombre del fichero o clase que se está comprobando
    private static String name = "Pr4";

    //Comprobación de precondiciones: puesto a true, se comprueban
    public final static boolean precs = true;

    //Comprobación de exactitud: puesto a true, se comprueban
    public final static boolean checks = true;

    //Mensajes de warning: puesto a true, se muestran
    public final static boolean warnings = true;
    /**
     * Warnings and traces share System.out with each other and with normal output, so their lines
     * can interleave.
     */
    private final static PrintStream warningStream = System.out;

    //Mensajes de traza: puesto a true, se muestran
    public final static boolean traces = true;
    private final static PrintStream traceStream = System.out;

    //Test de una condición. Si se incumple, lanza una CheckException
    public static final void check(boolean condition, String message) {
        // Any call with a false condition throws, whatever the flags above say. Callers that want
        // the check switched off must test Debug.checks themselves.
        if (!condition) {
            throw new CheckException(message);
        }
    }

    //Método que espera true. Si se recibe false, se lanza una excepción
    public static final void check(boolean condition) {
        // Every default message is prefixed with name ("Pr4"), so all messages from this class
        // carry the same tag.
        check(condition, "Check failed[" + name + "]: invoked method should be fixed");
    }

    //Métodos que aceptan objetos, y esperan un objeto no nulo
    public static final void check(Object object) {
        check(object != null, "Check failed[" + name + "]: null reference found");
    }
    public static final void check (Object object, String message) {
        check(object != null, message);
    }   

    //Métodos que aceptan cadenas, y esperan una cadena que no sea nula o vacía
    public static final void check(String s) {
        // A String argument, even a null literal, selects this overload rather than check(Object).
        // So "   " fails here: trim() leaves length 0.
        check(s != null && s.trim().length() > 0, "Check failed[" + name + "]: Empty String");
    }
    public static final void check(String s, String message) {
        check(s != null && s.trim().length() > 0, message);
    }

    //Métodos para comprobar una precondición (parámetros correctos en un método)
    public static final void prec(boolean condition, String message) {
        if (!condition) {
            // Precondition failures throw PreconditionException and check failures throw
            // CheckException, so callers can tell bad arguments from broken internal state.
            throw new PreconditionException(message);
        }
    }
    public static final void prec(Object object) {
         prec(object != null, "Precondition failed[" + name + "]: null parameter");
    }
    public static final void prec(Object object, String message) {
         prec(object != null, message);
    }
    public static final void prec(String s) {
    	// Blank strings count as empty: "  " fails just like null or "".
    	prec(s != null && s.trim().length() > 0, "Precondition failed[" + name + "]: empty string parameter");
    }
    public static final void prec(String s, String message) {
    	prec(s != null && s.trim().length() > 0, message);
    }

     //Definición de métodos de warning
    public static final void warning(String s) {
        warningStream.println("WARNING [" + name + "]: " + s);
    }
    public static final void warning(String s, Throwable throwable) {
        // The message is printed before the stack trace. A null throwable fails only after the
        // message has been written.
        warning(s);
        throwable.printStackTrace(warningStream);
    }        

     //Definición de métodos de traza
    public static final void trace(String s) {
        traceStream.println("TRACE [" + name + "]: " + s);
    }
    public static final void trace(String s, Throwable throwable) {
        trace(s);
        throwable.printStackTrace(traceStream);
    }
}
