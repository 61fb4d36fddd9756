/*
 * Small array and list helpers: an in-place length sort, null-safe emptiness checks, delimiter
 * joining and typed array concatenation.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class StringArrayUtils {

    /**
     * Bubble sort on the given array, shortest first. Strings of equal length keep their order
     * because swaps happen only on strictly greater lengths.
     */
    public static String[] sortByLength(String[] unsorted ){
        boolean exec;
        do{
            exec = false;
            for( int j = 0; j < unsorted.length-1; j++){
                if(unsorted[j].length()>unsorted[j+1].length()){
                    swap(unsorted,j,j+1);
                    exec=true;
                }
            }

        }while(exec);
        return unsorted;
    }

    public static void swap(String[] strings, int i, int j){
        String tmp = strings[i];
        strings[i] = strings[j];
        strings[j] = tmp;
    }

    public static boolean isNotEmpty(List list) {
        return list != null && list.size() > 0;
    }

    public static boolean isEmpty(List list){
        return list == null || list.size() <= 0;
    }

    public static String join(ArrayList<String> s, String delimiter) {
        return join(s.toArray(new String[s.size()]), delimiter);
    }


    /**
     * The delimiter goes between words only: i counts words seen, so ["a","b","c"] with "," gives
     * "a,b,c". Null elements appear as "null".
     */
    public static String join(String[] s, String delimiter) {
        String toRet = "";
        int i =1;

        for(String word : s) {
            toRet += word;
            if(s.length>i){
                toRet += delimiter;
            }
            i++;
        }

        return toRet;
    }

    /**
     * The result's component type comes from first's runtime class, so second's elements must fit
     * that type.
     */
    public static <T> T[] concat(T[] first, T[] second) {
        int l1 = first.length;
        int l2 = second.length;
        T[] result = (T[])Array.newInstance(first.getClass().getComponentType(), l1+l2);
        System.arraycopy(first, 0, result, 0, l1);
        System.arraycopy(second, 0, result, l1, l2);
        return result;
    }
}
