package bc.org.bouncycastle.util;

public final class Arrays
{
    /**
     * is array1 equal to array2
     *
     * @param array1
     * @param array2
     * @return TRUE when:<br>
     *     if both arrays are null<br>
     *     if array1 and array2 are not null and all elements are equal
     */
    public static boolean areEqual(byte[] array1, byte[] array2)
    {
        // The same reference, including both null, counts as equal.
        if (array1 == array2)
            return true;
        if (array1 == null || array2 == null)
            return false;
        if (array1.length != array2.length)
            return false;
        // The comparison stops at the first differing byte.
        for (int i=0; i!=array1.length; ++i)
        {
            if (array1[i] != array2[i])
                return false;
        }
        return true;
    }

    /**
     * Make a copy of an array
     * @param orig the array to make a copy of
     * @return a new array with the same content, or null if orig is null
     */
    public static byte[] clone(byte[] orig){
        if(orig == null)
            return null;
        // Returns a new array, so changes to the result never reach orig.
        byte[] result = new byte[orig.length];
        System.arraycopy(orig,0,result,0,orig.length);
        return result;
    }

    public static void fill(byte[] array, byte value)
    {
        // Fills in place; a null array throws NullPointerException.
        for (int i = 0, len = array.length; i < len; ++i)
        {
            array[i] = value;
        }
    }
}
