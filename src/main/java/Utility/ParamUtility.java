/*
 * Finds the position of the smallest or largest value in a list of integers or longs, returning -1
 * for an empty list. Each method scans once from index 0 and keeps the first index on ties.
 */
package Utility;

import java.util.List;

public class ParamUtility {

    /**
     * 最小の引数を特定する
     * 戻り値
     * >=0:選択された引数の場所
     * -1:エラー
     * @param param
     * @return
     */
    public static int CheckMinimumParams(List<Integer> param){

        int rtnid = -1;

        // An empty list leaves -1. A null list throws NullPointerException, and so does a null
        // element in a list of two or more once it is unboxed.
        if(param.size() <= 0){

            //エラー

        }else if(param.size() == 1){
            // A single element is returned without being read, so even a null there gives 0.
            rtnid = 0;
        }else{

            rtnid = 0;
            int minval = param.get(rtnid).intValue();
            int len = param.size();
            int val;
            for(int ichk = 1;ichk < len;ichk++){

                val = param.get(ichk).intValue();
                // The strict comparison keeps the earliest minimum: [5,2,2] returns 1.
                if(val < minval){
                    minval = val;
                    rtnid = ichk;
                }

            }

        }

        return rtnid;
    }
    public static int CheckMinimumParamsForLong(List<Long> param){

        int rtnid = -1;

        if(param.size() <= 0){

            //エラー

        }else if(param.size() == 1){
            rtnid = 0;
        }else{

            rtnid = 0;
            long minval = param.get(rtnid).longValue();
            int len = param.size();
            long val;
            for(int ichk = 1;ichk < len;ichk++){

                val = param.get(ichk).longValue();
                // Same scan over longs; [7,3,3] returns 1.
                if(val < minval){
                    minval = val;
                    rtnid = ichk;
                }

            }

        }

        return rtnid;
    }

    /**
     * 最大の引数を特定する
     * 戻り値
     * >=0:選択された引数の場所
     * -1:エラー
     * @param param
     * @return
     */
    public static int CheckMaximumParams(List<Integer> param){

        int rtnid = -1;

        if(param.size() <= 0){

            //エラー

        }else if(param.size() == 1){
            rtnid = 0;
        }else{

            rtnid = 0;
            int maxval = param.get(rtnid).intValue();
            int len = param.size();
            int val;
            for(int ichk = 1;ichk < len;ichk++){

                val = param.get(ichk).intValue();
                // The strict comparison keeps the earliest maximum: [1,4,4] returns 1.
                if(maxval < val){
                    maxval = val;
                    rtnid = ichk;
                }

            }

        }

        return rtnid;
    }
}
