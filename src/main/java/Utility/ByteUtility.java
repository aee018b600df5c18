/*
 * Combines the first four array bytes, most significant first, into one int.
 */
package Utility;

public class ByteUtility {

    /**
     * バイト配列から数値に変換
     * @param bary
     * @return
     */
    public static int Bytes2Int(byte[] bary){

        // Masking reads each byte as unsigned; {0,0,1,2} gives 258.
        int rtnval = bary[0] & 0xFF;
        rtnval = rtnval*256 + (bary[1] & 0xFF);
        rtnval = rtnval*256 + (bary[2] & 0xFF);
        rtnval = rtnval*256 + (bary[3] & 0xFF);

        return rtnval;
    }

}
