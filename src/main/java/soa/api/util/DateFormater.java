/*
 * Static helpers that check, parse, format and compare dates held as text or as java.util.Date.
 * comprobar walks a hand-typed day/month/year string with an optional hour one character at a
 * time, rebuilds it as day/month/year hour:minute and, on request, requires it to lie after the
 * current moment. comprobarFecha and isLogical are lighter checks. The getFecha, setFecha and
 * getFechaTimezone families convert between strings and dates, each through a new SimpleDateFormat
 * made in that call and mostly driven by the MK_ pattern constants; the parsers that return a Date
 * log failures through ErrorLogger and return null. diferenciaFechas counts whole hours between
 * two dates, sql and sqlSinHora wrap a date in an Oracle TO_DATE call, and no mutable state is
 * kept between calls.
 */
package soa.api.util;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

import unnamed.ErrorLogger;

/**
 * Holds only static constants and static methods, with no instance fields, so callers use it
 * without creating an instance; each formatter is local to its call, so no formatter object is
 * shared between calls or threads.
 */
public class DateFormater {

    //Formato completo
    public static final String MK_FECHA_COMPLETA = "dd/MM/yyyy HH:mm:ss";
    //Formato dd/MM/yyyy
    public static final String MK_FECHA = "dd/MM/yyyy";
    /**
     * Single-field patterns for the day, the month and the four-digit year.
     */
    public static final String MK_DIA = "dd";
    public static final String MK_MES = "MM";
    public static final String MK_ANIO = "yyyy";
    /**
     * Hour, minute and second with no separators on a 24-hour clock, so 21:05:07 formats as
     * 210507; geTiempoSinSeparador uses it.
     */
    public static final String MK_HORA = "HHmmss";
    /**
     * Same field order as MK_FECHA but with hyphens; setFecha(String) falls back to it when the
     * slash form fails to parse.
     */
    public static final String MK_FECHA_GUIONES = "dd-MM-yyyy";
    /**
     * Year-first timestamp with a 24-hour clock; the text is identical to MK_FECHA_VOILAPP below.
     */
    public static final String MK_FECHA_ORACLE1 = "yyyy-MM-dd HH:mm:ss";
    /**
     * Three-letter month pattern; getFecha(String, String, String) checks for this exact text and
     * then writes the month from its own upper-case English table instead of letting
     * SimpleDateFormat pick a month name from the default locale.
     */
    public static final String MK_FECHA_ORACLE2 = "dd-MMM-yyyy";
    /**
     * Day first with hyphens, down to the minute, with no seconds.
     */
    public static final String MK_FECHA_SAVVION_CHAR_255 = "dd-MM-yyyy HH:mm";
    public static final String MK_FECHA_HSQL = "dd-MM-yyyy HH:mm:ss";
    /**
     * Year first with no separators, 14 digits for a full timestamp; MK_FECHA_USA_CORTA below
     * keeps only the first eight.
     */
    public static final String MK_FECHA_USA = "yyyyMMddHHmmss";
    public static final String MK_FECHA_USA_CORTA = "yyyyMMdd";
    //Formato para fechas cortas con hora
    public static final String MK_FECHA_CORTA = "ddMMyyyyHHmmssSS";
    //Formato sin separadores
    public static final String MK_FECHA_SIN_SEP = "ddMMyyyyHHmmss";

    /**
     * Same text as MK_FECHA_ORACLE1, and MK_FECHA_VOILAPP_DAY is the same text as
     * MK_FECHA_VOILAPP_DAY_REDIS, yet each constant is separate, so editing one of a pair leaves
     * the other unchanged.
     */
    public static final String MK_FECHA_VOILAPP = "yyyy-MM-dd HH:mm:ss";
    public static final String MK_FECHA_VOILAPP_DAY = "yyyy-MM-dd";

    /**
     * An underscore and a hyphen take the place of the space and colon, so the formatted text has
     * neither; the hour-only variant below stops after HH and so yields one value per clock hour.
     */
    public static final String MK_FECHA_VOILAPP_REDIS = "yyyy-MM-dd_HH-mm";
    public static final String MK_FECHA_VOILAPP_DAY_REDIS = "yyyy-MM-dd";
    public static final String MK_FECHA_VOILAPP_DAY_AND_HOUR_REDIS = "yyyy-MM-dd_HH";
    /**
     * Comprobar si una fecha es correcta.<br>
     * &nbsp;ejemplos: FechaHora(d/m/a): 1/1/2008 12:45 <br>
     * &nbsp;Fecha(d/m/a): 1/1/2008<br/>
     *
     * @param fecha a comprobar la correcion sintactica del formato de fecha/hora.<br/>
     * @return true , si la fecha es sintacticamente correcta. False, por el otro contrario.
     */
    public static boolean comprobar(String fecha) {
        // Runs only the syntax check, without the later-than-now test, so a well-formed date in
        // the past still returns true.
        return comprobar(fecha, false);
    }

    /**
     * Accepts d or dd, then M or MM, then a four-digit year, joined by '-' or '/', optionally
     * followed by spaces and an H:mm or HH:mm hour. Each branch fixes the separator positions from
     * the width of the day and month, copies the pieces into dia, mes, year, hh and mm, and on
     * success rebuilds fechaaux as day/month/year hour:minute, using 9:00 when no hour is given.
     * With nombramiento true, that rebuilt text must also parse to a moment after the call.
     */
    public static boolean comprobar(String fecha, boolean nombramiento) {


        int top = 0;

        // Taken once at entry, before any checking, so the later-than-now comparison at the end is
        // made against the moment of the call.
        Date fechaActual = new Date();

        boolean isOk = false;
        // Empty input skips every check and the final test, leaving isOk false; a string of only
        // spaces passes this test but then fails the length range once trimmed.
        if (fecha.length() > 0) {

            // Trimming before measuring lets surrounding spaces through, but a space inside the
            // text still has to sit exactly where the hour separator is expected.
            String fechaaux = fecha.trim();

            top = fechaaux.length();

                // The two halves together accept any trimmed length from 8 to 26. Eight is the
                // shortest date, d/M/yyyy; the rest of the limit is taken by the hour and by the
                // run of spaces before it. The length of at least 8 keeps every charAt up to index
                // 7 in range; indices 8 and 9 are read only after the top >= 9 or top >= 10 guards
                // below.
                if ((top > 7 && top < 11) || (top >= 11 && top < 27)) {

                    // One-digit day: the first character is 1 to 9 and the second a separator. A
                    // leading 0 fails this test, so a day written as 05 goes to the two-digit
                    // branch further down.
                    if (fechaaux.charAt(0) > '0' && fechaaux.charAt(0) <= '9' && (fechaaux.charAt(1) == '-' || fechaaux.charAt(1) == '/')) {

                        // dia and mes keep the digits as typed, one or two of them, because the
                        // rebuilt text is later read with d and M, which accept either width.
                        String dia = fechaaux.substring(0, 1);

                        // One-digit month, 1 to 9, at index 2 with its separator at index 3;
                        // otherwise the two-digit month branch below is tried, with its separator
                        // at index 4.
                        if (fechaaux.charAt(2) > '0' && fechaaux.charAt(2) <= '9' && (fechaaux.charAt(3) == '-' || fechaaux.charAt(3) == '/')) {

                            String mes = fechaaux.substring(2, 3);

                            // The year occupies indices 4 to 7 and its first digit must be 1 or 2,
                            // so only years 1000 to 2999 pass. The top >= 8 part is always true
                            // here because of the length range above.
                            if (top >= 8 && (fechaaux.charAt(4) == '1' || fechaaux.charAt(4) == '2')) {
                                if (fechaaux.charAt(5) >= '0' && fechaaux.charAt(5) <= '9') {
                                    if (fechaaux.charAt(6) >= '0' && fechaaux.charAt(6) <= '9') {
                                        if (fechaaux.charAt(7) >= '0' && fechaaux.charAt(7) <= '9') {
                                            // A length of exactly 8 means the input is d/M/yyyy
                                            // with nothing after it; any longer input must carry
                                            // an hour.
                                            if (top != 8) {
                                                //Hay alguna mas, desde de aqui
                                                int j = fechaaux.indexOf(' ');

                                                // The first space must come right after the year.
                                                // With no space at all, j is -1, and with any other
                                                // character after the year, the first space falls
                                                // elsewhere; both cases reject the input.
                                                if (j == 8) {

                                                    //Añadir la hora al resultado inicial
                                                    String year = fechaaux.substring(4, 8);

                                                    // Skips the whole run of spaces. The loop always
                                                    // stops inside the string because trimming removed
                                                    // trailing spaces, so a non-space character follows
                                                    // the run.
                                                    while (fechaaux.charAt(j) == ' ') {
                                                        j++;
                                                    }

                                                    // Everything after the spaces is treated as the hour
                                                    // text.
                                                    String hora = fechaaux.substring(j);

                                                    int topHora = hora.length();

                                                    // Only H:mm (4 characters) or HH:mm (5 characters)
                                                    // can pass; seconds or any trailing text make the
                                                    // length wrong.
                                                    if (topHora == 4 || topHora == 5) {

                                                        // A colon at index 1 marks a one-digit hour, so 9:30
                                                        // gives hh 9 and mm 30. The two-digit form is tried
                                                        // in the else branch.
                                                        if (hora.charAt(0) >= '0' && hora.charAt(0) <= '9' && hora.charAt(1) == ':') {

                                                            String hh = hora.substring(0, 1);

                                                            // Minute tens 0 to 5 and units 0 to 9 keep the
                                                            // minutes between 00 and 59. A five-character text
                                                            // with a one-digit hour, such as 9:300, gets this
                                                            // far and is then refused by the length test.
                                                            if (hora.charAt(2) >= '0' && hora.charAt(2) <= '5') {
                                                                if (hora.charAt(3) >= '0' && hora.charAt(3) <= '9') {
                                                                    if (topHora == 4) {

                                                                        String mm = hora.substring(2, 4);

                                                                        // Rebuilt with single '/' separators and one space
                                                                        // in the order day/month/year hour:minute, the
                                                                        // layout the nombramiento parse below reads. The
                                                                        // println that follows echoes each accepted value to
                                                                        // standard output.
                                                                        fechaaux = dia + '/' + mes + '/' + year + ' ' + hh + ':' + mm;
                                                                        isOk = true;
                                                                        System.out.println(fechaaux);
                                                                    } else {
                                                                        isOk = false;
                                                                    }
                                                                } else {
                                                                    isOk = false;
                                                                }

                                                            } else {
                                                                isOk = false;
                                                            }

                                                        } else {

                                                            // Two-digit hour: first digit 0 to 2, any second
                                                            // digit, and a colon at index 2; the next test drops
                                                            // 24 to 29, leaving 00 to 23.
                                                            if (hora.charAt(0) >= '0' && hora.charAt(0) <= '2' && hora.charAt(1) >= '0' && hora.charAt(1) <= '9' && hora.charAt(2) == ':') {
                                                                if (!((hora.charAt(0) == '2') && (hora.charAt(1) > '3'))) {

                                                                    String hh = hora.substring(0, 2);

                                                                    //check mm
                                                                    if (hora.charAt(3) >= '0' && hora.charAt(3) <= '5') {
                                                                        // A four-character text in this branch, such as
                                                                        // 12:3, reaches this point and fails, because a
                                                                        // two-digit hour needs two minute digits.
                                                                        if (topHora == 5) {
                                                                            if (hora.charAt(4) >= '0' && hora.charAt(4) <= '9') {
                                                                                String mm = hora.substring(3, 5);
                                                                                fechaaux = dia + '/' + mes + '/' + year + ' ' + hh + ':' + mm;
                                                                                System.out.println(fechaaux);
                                                                                isOk = true;
                                                                            } else {
                                                                                isOk = false;
                                                                            }
                                                                        } else {
                                                                            isOk = false;
                                                                        }
                                                                    } else {
                                                                        isOk = false;
                                                                    }

                                                                } else {
                                                                    isOk = false;
                                                                }

                                                            } else {
                                                                isOk = false;
                                                            }
                                                        }

                                                    } else {
                                                        isOk = false;
                                                    }
                                                } else {
                                                    isOk = false;
                                                }


                                            } else {
                                                String year;
                                                year = fechaaux.substring(4, 8);
                                                // With no hour given, 9:00 is appended. With
                                                // nombramiento true, a date-only input for the
                                                // current day therefore counts as later than now
                                                // only while the local time is before 9:00.
                                                fechaaux = dia + '/' + mes + '/' + year + ' ' + "9:00";

                                                System.out.println(fechaaux);
                                                isOk = true;
                                            }

                                        } else {
                                            isOk = false;
                                        }
                                    } else {
                                        isOk = false;
                                    }
                                } else {
                                    isOk = false;
                                }
                            } else {
                                isOk = false;
                            }
                            //_fin del top 8
                        } else {
                            // Two-digit month at indices 2 and 3 with its separator at index 4.
                            // The next test refuses months 13 to 19 and 00.
                            if ((fechaaux.charAt(2) == '0' || fechaaux.charAt(2) == '1') && (fechaaux.charAt(3) >= '0' && fechaaux.charAt(3) <= '9') && (fechaaux.charAt(4) == '-' || fechaaux.charAt(4) == '/')) {
                                if (!(fechaaux.charAt(2) == '1' && fechaaux.charAt(3) >= '3') && !(fechaaux.charAt(2) == '0' && fechaaux.charAt(3) == '0') && !(fechaaux.charAt(2) == '0' && fechaaux.charAt(3) > '9')) {
                                    String mes = fechaaux.substring(2, 4);
                                    // With a two-digit month, the year moves one place right, to
                                    // indices 5 to 8, so at least 9 characters are needed and an
                                    // 8-character d/MM/yyy fails.
                                    if (top >= 9 && (fechaaux.charAt(5) == '1' || fechaaux.charAt(5) == '2')) {

                                        if (fechaaux.charAt(6) >= '0' && fechaaux.charAt(6) <= '9') {

                                            if (fechaaux.charAt(7) >= '0' && fechaaux.charAt(7) <= '9') {

                                                if (fechaaux.charAt(8) >= '0' && fechaaux.charAt(8) <= '9') {
                                                    // Length 9 is the date-only form d/MM/yyyy; any
                                                    // longer input must have its first space at index 9,
                                                    // directly after the year.
                                                    if (top != 9) {
                                                        //Hay alguna hora
                                                        int j = fechaaux.indexOf(' ');

                                                        if (j == 9) {
                                                            String year = fechaaux.substring(5, 9);

                                                            while (fechaaux.charAt(j) == ' ') {
                                                                j++;
                                                            }

                                                            String hora = fechaaux.substring(j);

                                                            int topHora = hora.length();

                                                            if (topHora == 4 || topHora == 5) {

                                                                // The hour checks repeat those of the
                                                                // one-digit-month branch above, with the year taken
                                                                // from indices 5 to 8.
                                                                if (hora.charAt(0) >= '0' && hora.charAt(0) <= '9' && hora.charAt(1) == ':') {
                                                                    String hh = hora.substring(0, 1);

                                                                    if (hora.charAt(2) >= '0' && hora.charAt(2) <= '5') {
                                                                        if (hora.charAt(3) >= '0' && hora.charAt(3) <= '9') {
                                                                            if (topHora == 4) {
                                                                                String mm = hora.substring(2, 4);
                                                                                fechaaux = dia + '/' + mes + '/' + year + ' ' + hh + ':' + mm;
                                                                                System.out.println(fechaaux);
                                                                                isOk = true;

                                                                            } else {
                                                                                isOk = false;
                                                                            }


                                                                        } else {
                                                                            isOk = false;
                                                                        }

                                                                    } else {
                                                                        isOk = false;
                                                                    }

                                                                } else {
                                                                    // Two-digit hour 00 to 23 followed by a two-digit
                                                                    // minute, exactly as in the branch above.
                                                                    if (hora.charAt(0) >= '0' && hora.charAt(0) <= '2' && hora.charAt(1) >= '0' && hora.charAt(1) <= '9' && hora.charAt(2) == ':') {
                                                                        if (!(hora.charAt(0) == '2' && hora.charAt(1) > '3')) {
                                                                            String hh = hora.substring(0, 2);
                                                                            //check mm
                                                                            if (hora.charAt(3) >= '0' && hora.charAt(3) <= '5') {
                                                                                if (topHora == 5) {
                                                                                    if (hora.charAt(4) >= '0' && hora.charAt(4) <= '9') {
                                                                                        String mm = hora.substring(3, 5);
                                                                                        fechaaux = dia + '/' + mes + '/' + year + ' ' + hh + ':' + mm;
                                                                                        System.out.println(fechaaux);
                                                                                        isOk = true;
                                                                                    } else {
                                                                                        isOk = false;
                                                                                    }
                                                                                } else {
                                                                                    isOk = false;
                                                                                }
                                                                            } else {
                                                                                isOk = false;
                                                                            }
                                                                        } else {
                                                                            isOk = false;
                                                                        }

                                                                    } else {
                                                                        isOk = false;
                                                                    }
                                                                }


                                                            } else {
                                                                isOk = false;
                                                            }


                                                        } else {
                                                            isOk = false;
                                                        }


                                                    } else {

                                                        isOk = true;
                                                        String year = fechaaux.substring(5, 9);
                                                        // A date-only d/MM/yyyy input also gets 9:00 as its
                                                        // hour.
                                                        fechaaux = dia + '/' + mes + '/' + year + ' ' + "9:00";
                                                        System.out.println(fechaaux);
                                                    }
                                                } else {
                                                    isOk = false;
                                                }
                                            } else {
                                                isOk = false;
                                            }
                                        } else {
                                            isOk = false;
                                        }
                                    } else {
                                        isOk = false;
                                    }

                                    //_fin del top9
                                } else {
                                    isOk = false;
                                }
                            } else {
                                isOk = false;
                            }
                        }


                    } else {
                        //Primer caracter 0..3
                        if (fechaaux.charAt(0) >= '0' && fechaaux.charAt(0) < '4' && fechaaux.charAt(1) >= '0' && fechaaux.charAt(1) <= '9' && (fechaaux.charAt(2) == '-' || fechaaux.charAt(2) == '/')) {
                            // Two-digit day: the test above let first digits 0 to 3 through, and
                            // these two checks drop 32 to 39 and 00. The day is not compared with
                            // the month's length, so day 31 with month 2 passes the syntax check.
                            if (fechaaux.charAt(0) == '3' && fechaaux.charAt(1) > '1') {
                                isOk = false;
                            } else if (fechaaux.charAt(0) == '0' && fechaaux.charAt(1) == '0') {
                                isOk = false;
                            } else {

                                String dia = fechaaux.substring(0, 2);
                                // One-digit month at index 3 with its separator at index 4, so the
                                // year occupies indices 5 to 8 and a date-only dd/M/yyyy input is
                                // 9 characters long.
                                if (fechaaux.charAt(3) > '0' && fechaaux.charAt(3) <= '9' && (fechaaux.charAt(4) == '-' || fechaaux.charAt(4) == '/')) {
                                    String mes = fechaaux.substring(3, 4);
                                    if (top >= 9 && (fechaaux.charAt(5) == '1' || fechaaux.charAt(5) == '2')) {
                                        //Año

                                        if (fechaaux.charAt(6) >= '0' && fechaaux.charAt(6) <= '9') {
                                            if (fechaaux.charAt(7) >= '0' && fechaaux.charAt(7) <= '9') {
                                                if (fechaaux.charAt(8) >= '0' && fechaaux.charAt(8) <= '9') {
                                                    //Comprobar hora si hay

                                                    if (top != 9) {
                                                        //Hay alguna mas, desde de aqui
                                                        int j = fechaaux.indexOf(' ');

                                                        // As in the other branches, the first space must
                                                        // follow the year directly, here at index 9.
                                                        if (j == 9) {

                                                            String year = fechaaux.substring(5, 9);

                                                            while (fechaaux.charAt(j) == ' ') {
                                                                j++;
                                                            }

                                                            String hora = fechaaux.substring(j);

                                                            int topHora = hora.length();

                                                            if (topHora == 4 || topHora == 5) {

                                                                if (hora.charAt(0) >= '0' && hora.charAt(0) <= '9' && hora.charAt(1) == ':') {
                                                                    String hh = hora.substring(0, 1);
                                                                    if (hora.charAt(2) >= '0' && hora.charAt(2) <= '5') {
                                                                        if (hora.charAt(3) >= '0' && hora.charAt(3) <= '9') {
                                                                            if (topHora == 4) {

                                                                                String mm = hora.substring(2, 4);

                                                                                fechaaux = dia + '/' + mes + '/' + year + ' ' + hh + ':' + mm;
                                                                                System.out.println(fechaaux);
                                                                                isOk = true;


                                                                            } else {
                                                                                isOk = false;

                                                                            }


                                                                        } else {
                                                                            isOk = false;
                                                                        }

                                                                    } else {
                                                                        isOk = false;
                                                                    }

                                                                } else {
                                                                    if (hora.charAt(0) >= '0' && hora.charAt(0) <= '2' && hora.charAt(1) >= '0' && hora.charAt(1) <= '9' && hora.charAt(2) == ':') {
                                                                        if (!(hora.charAt(0) == '2' && hora.charAt(1) > '3')) {

                                                                            String hh = hora.substring(0, 2);
                                                                            //check mm
                                                                            if (hora.charAt(3) >= '0' && hora.charAt(3) <= '5') {
                                                                                if (topHora == 5) {
                                                                                    if (hora.charAt(4) >= '0' && hora.charAt(4) <= '9') {
                                                                                        String mm = hora.substring(3, 5);
                                                                                        fechaaux = dia + '/' + mes + '/' + year + ' ' + hh + ':' + mm;
                                                                                        System.out.println(fechaaux);
                                                                                        isOk = true;
                                                                                    } else {
                                                                                        isOk = false;
                                                                                    }
                                                                                } else {
                                                                                    isOk = false;
                                                                                }
                                                                            } else {
                                                                                isOk = false;
                                                                            }

                                                                        } else {
                                                                            isOk = false;
                                                                        }

                                                                    } else {
                                                                        isOk = false;
                                                                    }
                                                                }


                                                            } else {
                                                                isOk = false;
                                                            }


                                                        } else {
                                                            isOk = false;

                                                        }


                                                    } else {
                                                        isOk = true;
                                                        String year = fechaaux.substring(5, 9);
                                                        // A date-only dd/M/yyyy input gets 9:00.
                                                        fechaaux = dia + '/' + mes + '/' + year + ' ' + "9:00";
                                                        System.out.println(fechaaux);

                                                    }


                                                    //_fin del top9
                                                } else {
                                                    isOk = false;
                                                }
                                            } else {
                                                isOk = false;
                                            }
                                        } else {
                                            isOk = false;
                                        }
                                    } else {
                                        isOk = false;
                                    }


                                } else {
                                    // Two-digit month at indices 3 and 4 with its separator at
                                    // index 5. This is the full dd/MM/yyyy layout, with the year
                                    // at indices 6 to 9.
                                    if ((fechaaux.charAt(3) == '0' || fechaaux.charAt(3) == '1') && (fechaaux.charAt(4) >= '0' && fechaaux.charAt(4) <= '9') && (fechaaux.charAt(5) == '-' || fechaaux.charAt(5) == '/')) {
                                        // Refuses months 13 to 19.
                                        if (!(fechaaux.charAt(3) == '1' && fechaaux.charAt(4) >= '3') && !(fechaaux.charAt(3) == '0' && fechaaux.charAt(4) > '9')) {

                                            String mes = fechaaux.substring(3, 5);
                                            // The full dd/MM/yyyy form needs 10 characters. With
                                            // exactly 10 there is no hour and 9:00 is used; a
                                            // longer input needs its first space at index 10.
                                            if (top >= 10 && (fechaaux.charAt(6) == '1' || fechaaux.charAt(6) == '2')) {
                                                //Año
                                                if (fechaaux.charAt(7) >= '0' && fechaaux.charAt(7) <= '9') {
                                                    if (fechaaux.charAt(8) >= '0' && fechaaux.charAt(8) <= '9') {
                                                        if (fechaaux.charAt(9) >= '0' && fechaaux.charAt(9) <= '9') {

                                                            //Hay alguna mas, desde de aqui
                                                            if (top != 10) {

                                                                int j = fechaaux.indexOf(' ');

                                                                if (j == 10) {

                                                                    String year = fechaaux.substring(6, 10);

                                                                    while (fechaaux.charAt(j) == ' ') {
                                                                        j++;
                                                                    }

                                                                    String hora = fechaaux.substring(j);

                                                                    int topHora = hora.length();

                                                                    if (topHora == 4 || topHora == 5) {

                                                                        if (hora.charAt(0) >= '0' && hora.charAt(0) <= '9' && hora.charAt(1) == ':') {

                                                                            String hh = hora.substring(0, 1);
                                                                            if (hora.charAt(2) >= '0' && hora.charAt(2) <= '5') {
                                                                                if (hora.charAt(3) >= '0' && hora.charAt(3) <= '9') {
                                                                                    if (topHora == 4) {
                                                                                        String mm = hora.substring(2, 4);

                                                                                        fechaaux = dia + '/' + mes + '/' + year + ' ' + hh + ':' + mm;
                                                                                        System.out.println(fechaaux);
                                                                                        isOk = true;


                                                                                    } else {
                                                                                        isOk = false;

                                                                                    }


                                                                                } else {
                                                                                    isOk = false;
                                                                                }

                                                                            } else {
                                                                                isOk = false;
                                                                            }

                                                                        } else {
                                                                            if (hora.charAt(0) >= '0' && hora.charAt(0) <= '2' && hora.charAt(1) >= '0' && hora.charAt(1) <= '9' && hora.charAt(2) == ':') {
                                                                                if (!(hora.charAt(0) == '2' && hora.charAt(1) > '3')) {
                                                                                    String hh = hora.substring(0, 2);
                                                                                    //check mm
                                                                                    if (hora.charAt(3) >= '0' && hora.charAt(3) <= '5') {
                                                                                        if (topHora == 5) {
                                                                                            if (hora.charAt(4) >= '0' && hora.charAt(4) <= '9') {
                                                                                                String mm = hora.substring(3, 5);
                                                                                                fechaaux = dia + '/' + mes + '/' + year + ' ' + hh + ':' + mm;
                                                                                                System.out.println(fechaaux);
                                                                                                isOk = true;

                                                                                            } else {
                                                                                                isOk = false;
                                                                                            }
                                                                                        } else {
                                                                                            isOk = false;
                                                                                        }
                                                                                    } else {

                                                                                        isOk = false;
                                                                                    }


                                                                                } else {

                                                                                    isOk = false;
                                                                                }


                                                                            } else {
                                                                                isOk = false;
                                                                            }
                                                                        }


                                                                    } else {
                                                                        isOk = false;
                                                                    }


                                                                } else {
                                                                    isOk = false;
                                                                }


                                                            }//_fin del top10
                                                            else {
                                                                String year = fechaaux.substring(6, 10);
                                                                // A date-only dd/MM/yyyy input gets 9:00.
                                                                fechaaux = dia + '/' + mes + '/' + year + ' ' + "9:00";
                                                                System.out.println(fechaaux);
                                                                isOk = true;

                                                            }


                                                        } else {
                                                            isOk = false;
                                                        }
                                                    } else {
                                                        isOk = false;
                                                    }

                                                } else {
                                                    isOk = false;
                                                }
                                            } else {
                                                isOk = false;
                                            }
                                        } else {
                                            isOk = false;
                                        }
                                    } else {
                                        isOk = false;
                                    }
                                }
                            }
                        } else {
                            isOk = false;
                        }
                    }


                } else {
                    // Any length outside 8 to 26 fails before any character is examined.
                    isOk = false;
                }


            //Comprobamos ahora la fecha elaborada con la actual
            if (nombramiento) {
                // A fixed "d/M/yyyy H:mm" pattern in a fixed locale (Gregorian calendar) matches
                // the rebuilt text in any default locale.
                DateFormat formatter = new SimpleDateFormat("d/M/yyyy H:mm", Locale.US);
                // Only input that passed the syntax check is compared with now; refused input
                // stays false without being parsed.
                if (isOk) {
                    try {
                        // Parses the rebuilt text, not the caller's string, so '-' separators and
                        // extra spaces in the input play no part here. The formatter is lenient by
                        // default, so a day past the month's end, such as day 31 of month 4, rolls
                        // into the next month instead of failing.
                        Date fecha_elaborada = formatter.parse(fechaaux);
                        // Strictly later: a rebuilt time equal to the captured moment is refused.
                        // The rebuilt text has only minute precision, so with the clock at
                        // 10:15:30 an input of 10:15 reads as 10:15:00, which is earlier, and
                        // returns false.
                        if (fecha_elaborada.after(fechaActual)) {
                            isOk = true;
                        } else {
                            isOk = false;
                            System.out.println("ATENCI\ufffdN: Fecha introducida anterior que la actual.");
                        }
                    } catch (ParseException pe) {
                        isOk = false;
                        System.out.println("Error de parse: " + pe);
                    }
                }
            }


        }

        // false for empty input or a syntax failure; with nombramiento, also for a moment not
        // after the call or for a rebuilt text that fails to parse.
        return isOk;
    }

    /**
     * Lighter check that lets SimpleDateFormat judge the text instead of walking it by hand.
     */
    public static boolean comprobarFecha(String s) {
        boolean isFecha = false;
        try {
            // Anything under 10 characters is refused before parsing, so short forms such as
            // d/M/yyyy fail even though the parser alone would read them.
            if (s.length() < 10) {
                return false;
            }
            // The pattern has only numeric fields, so the default locale does not change what is
            // accepted.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

            // The formatter is lenient, and parse(String) stops where the pattern ends, so text
            // after the year and out-of-range values such as day 45 do not cause a failure; mainly
            // text whose layout does not match the pattern fails.
            formatter.parse(s);
            isFecha = true;
        } catch (ParseException pe) {
            isFecha = false;
            try {
                // Second attempt, with '-' separators, made only after the slash form fails;
                // success of either attempt sets isFecha to true, and failure of both leaves it
                // false.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-mm-yyyy", Locale.getDefault());
                formatter.parse(s);
                isFecha = true;
            } catch (ParseException pe2) {
                isFecha = false;
            }
        }

        return isFecha;

    }

    /**
     * Counts whole clock hours between two dates given in either order. Both are cut to the start
     * of their hour, and the earlier one is stepped forward one hour at a time until it reaches
     * the later one, so 10:59 and 12:01 on the same day give 2, and 10:05 and 10:55 give 0.
     */
    public static final int diferenciaFechas(Date dateIni, Date dateFin) {
        Date dateSys = new Date();

        //Comprobar que existen las fechas:
        if (dateIni == null) {
            // A missing date on either side gives -1, which no real difference can produce,
            // because the count is never negative.
            return -1;
        } else {
            if (dateFin == null) {
                return -1;
            }
        }

        // Swaps so that dateIni holds the later date; the loop below can then move calFin forward
        // only.
        if (dateIni.before(dateFin)) {
            Date dateAux = dateFin;
            dateFin = dateIni;
            dateIni = dateAux;
        }

        // getInstance uses the default time zone and locale, so the hour boundaries used for the
        // truncation are local ones.
        Calendar calIni = Calendar.getInstance();
        Calendar calFin = Calendar.getInstance();
        calIni.setTime(dateIni);
        calFin.setTime(dateFin);

        //Eliminar los minutos, seg y milisegundos
        boolean dateIniEn = false;
        // Minutes, seconds and milliseconds are cleared but the hour is kept, so two times in the
        // same clock hour end up equal.
        calIni.set(Calendar.MINUTE, 0);
        calFin.set(Calendar.MINUTE, 0);
        calIni.set(Calendar.SECOND, 0);
        calFin.set(Calendar.SECOND, 0);
        calIni.set(Calendar.MILLISECOND, 0);
        calFin.set(Calendar.MILLISECOND, 0);

        // Both calendars come from getInstance with the same settings, so equals here amounts to
        // comparing the truncated times.
        if (calIni.equals(calFin)) {
            return 0;
        } else {


            //Calcular diferencia en horas:
            int horas = 0;
            // One pass per hour of difference, so two dates a year apart take about 8,760 passes.
            // The loop ends once calFin reaches or passes calIni, which it must do because calIni
            // holds the later time.
            while (!dateIniEn) {
                //Calcular para dateIni:
                calFin.add(Calendar.HOUR, 1);

                horas++;

                // The after test covers the case where stepping jumps past calIni instead of
                // landing on it exactly.
                if (calFin.equals(calIni) || calFin.after(calIni)) {
                    dateIniEn = true;
                }
            }

            return horas;
        }
    }

    /**
     * Parses with a SimpleDateFormat built from formato in the default locale and zone.
     */
    public static Date getFecha(String fecha, String formato) {
        if (fecha == null) {
            // A null string returns null without a log entry.
            return null;
        }
        try {
            return new SimpleDateFormat(formato).parse(fecha);
        } catch (Exception e) {
            // A bad pattern or unparseable text is logged and also gives null, so only the log
            // tells this null apart from the null-input case.
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Parses fecha as UTC, shifts it by an offset of timezone, and formats the result with the
     * pattern 'formato' in the zone named by targetFormat. A parse failure gives null.
     */
    public static String getFechaTimezone(String fecha, String formato, String timezone, String targetFormat) {
        // TimeZone.getTimeZone returns GMT for an unknown ID, so the offset becomes zero and the
        // text is only reformatted.
        TimeZone tz = TimeZone.getTimeZone(timezone);
        Calendar c = Calendar.getInstance();
        // Reads the text as if it were UTC. The shift below turns that into the instant at which
        // the clock in timezone shows the same reading: for a zone one hour ahead of UTC, 10:00
        // read as UTC moves back 3,600,000 ms to 09:00 UTC, which is 10:00 in that zone.
        Date d = DateFormater.getFechaTimezone(fecha, formato, "UTC");
        // A parse failure has already been logged by the three-argument overload.
        if (d == null) return null;
        c.setTime(d);
        // The offset is taken at the parsed date, so any daylight-saving time in force at that
        // date is included in the shift.
        c.add(Calendar.MILLISECOND, -tz.getOffset(c.getTimeInMillis()));
        // With targetFormat set to UTC, the example above prints 09:00.
        return DateFormater.getFechaTimezone(new Date(c.getTimeInMillis()), formato, targetFormat);
    }

    /**
     * Unlike getFecha(String, String), this reads the text in the named zone, so the same
     * wall-clock text gives different instants for different zones. Null text returns null, and
     * other failures are logged and return null.
     */
    public static Date getFechaTimezone(String fecha, String formato, String timezone) {
        if (fecha == null) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formato);
            sdf.setTimeZone(TimeZone.getTimeZone(timezone));
            return sdf.parse(fecha);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Converts text from the pattern formati to the pattern formato, going through a Date in the
     * default zone. Null input gives an empty string, while a parse or pattern failure is logged
     * and gives null. The exact pattern dd-MMM-yyyy is built by hand: the day and year come from a
     * recursive conversion to dd/MM/yyyy and the month from a fixed upper-case English table, so a
     * day in March gives dd-MAR-yyyy whatever the default locale.
     */
    public static String getFecha(String fecha, String formati, String formato) {
        if (fecha == null) {
            return "";
        }
        try {
            SimpleDateFormat sdfi = new SimpleDateFormat(formati);
            // Both patterns are compiled before anything is parsed, so an invalid formato fails
            // and returns null even when the dd-MMM-yyyy path would not use it.
            SimpleDateFormat sdf = new SimpleDateFormat(formato);
            Date d = sdfi.parse(fecha);
            if (formato.equals("dd-MMM-yyyy")) {
                // The recursion cannot loop, because its target is dd/MM/yyyy and so it takes the
                // general path; it parses fecha a second time with formati, which has already
                // succeeded above.
                String aux = getFecha(fecha, formati, "dd/MM/yyyy");
                // In the dd/MM/yyyy result, characters 0 and 1 are the zero-padded day and
                // characters 6 to 9 are the year.
                String result = aux.substring(0, 2) + "-";
                GregorianCalendar calendario = new GregorianCalendar();
                calendario.setTime(d);
                // Calendar.MONTH is 0-based, so case 0 is January and case 11 is December. The
                // calendar uses the default zone, as the parse did, so the month matches the day
                // and year taken from aux.
                switch (calendario.get(Calendar.MONTH)) {
                    case 0:
                        result += "JAN";
                        break;
                    case 1:
                        result += "FEB";
                        break;
                    case 2:
                        result += "MAR";
                        break;
                    case 3:
                        result += "APR";
                        break;
                    case 4:
                        result += "MAY";
                        break;
                    case 5:
                        result += "JUN";
                        break;
                    case 6:
                        result += "JUL";
                        break;
                    case 7:
                        result += "AUG";
                        break;
                    case 8:
                        result += "SEP";
                        break;
                    case 9:
                        result += "OCT";
                        break;
                    case 10:
                        result += "NOV";
                        break;
                    case 11:
                        result += "DEC";
                        break;
                }
                return (result + "-" + aux.substring(6, 10));
            }
            // Any other target pattern is formatted by SimpleDateFormat in the default locale, so
            // month and day names follow that locale.
            return sdf.format(d);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Formats as dd/MM/yyyy in the default zone; a null date gives an empty string rather than
     * null.
     */
    public static String getFecha(Date fecha) {
        if (fecha == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(MK_FECHA, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(fecha);
    }

    /**
     * Same as the one-argument version but with the caller's pattern; nothing here catches the
     * IllegalArgumentException that the SimpleDateFormat constructor throws for an invalid
     * pattern.
     */
    public static String getFecha(Date fecha, String formato) {
        if (fecha == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formato, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(fecha);
    }

    /**
     * Shows the instant as it reads in the named zone; the four-argument getFechaTimezone ends
     * with this call. Null gives an empty string.
     */
    public static String getFechaTimezone(Date fecha, String formato, String timezone) {
        if (fecha == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formato, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(timezone));
        return sdf.format(fecha);
    }

    /**
     * Formats as ddMMyyyyHHmmssSS in the default zone. SS is the millisecond field with at least
     * two digits, so 5 ms prints as 05 and 123 ms as 123, and the text is 16 or 17 characters
     * long. The pattern holds only numeric fields, so Locale.FRENCH changes nothing visible.
     */
    public static String getFechaCorta(Date fecha) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(MK_FECHA_CORTA, Locale.FRENCH);
            sdf.setTimeZone(TimeZone.getDefault());
            return (sdf.format(fecha));
        } catch (Exception e) {
            // On failure the message goes to standard output instead of ErrorLogger, and null is
            // returned.
            System.out.println("Obteniendo fecha corta de [" + fecha.toString() + "][" + e.getMessage() + "]");
            return null;
        }
    }

    /**
     * Fourteen digits with no separators: day, month, year, hour, minute and second, in the
     * default zone. setFechaSinSeparador parses the same layout back.
     */
    public static String getFechaSinSeparador(Date fecha) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(MK_FECHA_SIN_SEP, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            return (sdf.format(fecha));
        } catch (Exception e) {
            System.out.println("Obteniendo fecha sin separador de [" + fecha.toString() + "][" + e.getMessage() + "]");
            return null;
        }
    }

    /**
     * Six digits, HHmmss on a 24-hour clock in the default zone; 21:05:07 gives 210507.
     */
    public static String geTiempoSinSeparador(Date fecha) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(MK_HORA, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            return (sdf.format(fecha));
        } catch (Exception e) {
            System.out.println("Obteniendo tiempo sin separador de [" + fecha.toString() + "][" + e.getMessage() + "]");
            return null;
        }
    }

    /**
     * java.sql.Time prints hh:mm:ss on a 24-hour clock in the default zone, so the first five
     * characters are the hour and minute, and 9:05:30 gives 09:05.
     */
    public static String getTiempo(Date fecha) {
        Time tiempo = new Time(fecha.getTime());
        return tiempo.toString().substring(0, 5);
    }

    /**
     * Checks that a day, month and year string names a day that exists, leap years included. The
     * string is split on every character of sep, the first three tokens are read as day, month and
     * year, and any further tokens are ignored.
     */
    public static boolean isLogical(String fecha, String sep) {
        StringTokenizer st = new StringTokenizer(fecha, sep);

        // Fewer than three tokens, as in a string with no separator, is refused before anything is
        // parsed.
        if (st.countTokens() < 3) return false;

        // Integer.parseInt throws NumberFormatException for a non-numeric token, and nothing here
        // catches it, so the exception reaches the caller.
        int p1 = Integer.parseInt(st.nextToken());
        // The month is shifted to 0-based to match Calendar.MONTH, so month 2 becomes 1.
        int p2 = Integer.parseInt(st.nextToken()) - 1;
        int p3 = Integer.parseInt(st.nextToken());

        // The calendar starts at the current moment, and only the year and then the month are
        // replaced; the time of day plays no part in the maximums read.
        Calendar calendario = GregorianCalendar.getInstance();
        calendario.set(Calendar.YEAR, p3);
        // This compares the 0-based maximum month (11) with the 0-based p2; month 0 or a negative
        // month is rejected too.
        if (p2 < 0 || calendario.getActualMaximum(Calendar.MONTH) < p2) return false;
        // The day of month is set to 1 first, so setting the month cannot roll it over and the
        // maximum day read next belongs to the requested month.
        calendario.set(Calendar.DAY_OF_MONTH, 1);
        calendario.set(Calendar.MONTH, p2);
        // getActualMaximum accounts for the year that was set, so with '/' as sep, 29/2/1999 fails
        // because that February has 28 days, while 29/2/2000 passes.
        if ((calendario.getActualMaximum(Calendar.DAY_OF_MONTH)) < p1) return false;
        return true;
    }

    /**
     * @return Date
     * <p/>
     * Si el parseo falla probamos con formato guiones
     **/
    public static Date setFecha(String fecha) {
        // Tries dd/MM/yyyy first and then dd-MM-yyyy; only the second failure is logged, so a
        // hyphenated input parses without any log entry. Both formatters are lenient, and
        // parse(String) ignores text after the year, so a slash date followed by an hour still
        // parses and the hour is dropped.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(MK_FECHA, Locale.getDefault());
            return sdf.parse(fecha);
        } catch (Exception e) {
            try {
                SimpleDateFormat sdf2 = new SimpleDateFormat(MK_FECHA_GUIONES, Locale.getDefault());
                return sdf2.parse(fecha);
            } catch (Exception e2) {
                // Reached only when both layouts fail; the logged exception is the one from the
                // hyphen attempt.
                ErrorLogger.log(e2);
                return null;
            }
        }
    }

    /**
     * Uses the caller's pattern in the default locale and zone. Any exception, such as one from
     * unparseable text or an invalid pattern, is logged and gives null.
     */
    public static Date setFecha(String fecha, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.parse(fecha);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Reads the ddMMyyyyHHmmssSS layout written by getFechaCorta. The fields are adjacent numbers,
     * so each field before the last takes its pattern width and the final SS takes the remaining
     * digits; both the 16- and 17-character outputs therefore read back.
     */
    public static Date setFechaCorta(String fecha) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(MK_FECHA_CORTA, Locale.getDefault());
            return sdf.parse(fecha);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Reads the 14-digit ddMMyyyyHHmmss layout written by getFechaSinSeparador; failures are
     * logged and give null.
     */
    public static Date setFechaSinSeparador(String fecha) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(MK_FECHA_SIN_SEP, Locale.getDefault());
            return sdf.parse(fecha);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Generar fecha SQL
     *
     * @return Cadena que contiene la fecha en formato SQL
     */
    public static final String sql(Date fecha) {
        // Null gives null here, unlike getFecha(Date), which returns an empty string.
        if (fecha == null) return null;
        // java.sql.Date prints yyyy-mm-dd and java.sql.Time prints hh:mm:ss, both in the default
        // zone, so together they fill the YYYY-MM-DD HH24:MI:SS mask; milliseconds are dropped.
        java.sql.Date sqlDate = new java.sql.Date(fecha.getTime());
        Time sqlTime = new Time(fecha.getTime());

        // Returns SQL text of the form TO_DATE('yyyy-mm-dd hh:mm:ss','YYYY-MM-DD HH24:MI:SS'),
        // with the values written inside single quotes.
        return "TO_DATE('" + sqlDate.toString() + " " + sqlTime.toString() + "','YYYY-MM-DD HH24:MI:SS')";
    }

    /**
     * Generar fecha SQL
     *
     * @return Cadena que contiene la fecha en formato SQL
     */
    public static final String sqlSinHora(Date fecha) {
        // Null gives null, as in sql.
        if (fecha == null) return null;
        java.sql.Date sqlDate = new java.sql.Date(fecha.getTime());
        // Keeps only the calendar day in the default zone. The time part is the fixed text
        // 00:00:00 followed by a space inside the quotes, whatever the time of fecha.
        return "TO_DATE('" + sqlDate.toString() + " 00:00:00 ','YYYY-MM-DD HH24:MI:SS')";
    }
}
