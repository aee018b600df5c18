/*
 * Holds one stage record parsed from a server reply: id, owner name, total power, stage mode, win
 * and loss counts, and three character slots decoded from bytes. The request classes fill the
 * fields and call SetCharctorData. IsRightData checks the slots against power and mode, and
 * GetBonusPoint and GetplayerName derive values from the stored fields.
 */
package NorraFen;

import Data.SingleCharctorData;

public class UserStageInfo
{
	public String usrname = "";
    public int stageId = -1;
    public SingleCharctorData[] _chardata;
    public int power = 0;
	public int stagemode = 0;
    public int winCount = 0;
    public int loseCount = 0;
    public int drawCount = 0;


    /**
     * Accepts only exactly three times HERO_DATASIZE bytes and cuts them into three consecutive
     * slices, one SingleCharctorData each; any other length returns false and leaves _chardata as
     * it was.
     */
    public boolean SetCharctorData(byte[] byteArray)
    {
    	boolean ret = false;
    	
    	SingleCharctorData[] charData = new SingleCharctorData[3];
    	
    	if( byteArray.length == SingleCharctorData.HERO_DATASIZE * 3 )
    	{
    		int index = 0;
    		byte[] chCheck_1st = new byte[SingleCharctorData.HERO_DATASIZE];
    		for( int ichk = 0; ichk < chCheck_1st.length; ichk++ )
    		{
    			chCheck_1st[ichk] = byteArray[index];
    			index++;
    		}
    		charData[0] = SingleCharctorData.CreateEmptyData();
    		charData[0].SetDataForBinary( chCheck_1st);

    		byte[] chCheck_2nd = new byte[SingleCharctorData.HERO_DATASIZE];
    		for( int ichk = 0; ichk < chCheck_2nd.length; ichk++ )
    		{
    			chCheck_2nd[ichk] = byteArray[index];
    			index++;
    		}
    		charData[1] = SingleCharctorData.CreateEmptyData();
    		charData[1].SetDataForBinary( chCheck_2nd);
    		

    		byte[] chCheck_3rd = new byte[SingleCharctorData.HERO_DATASIZE];
    		for( int ichk = 0; ichk < chCheck_3rd.length; ichk++ )
    		{
    			chCheck_3rd[ichk] = byteArray[index];
    			index++;
    		}
    		charData[2] = SingleCharctorData.CreateEmptyData();
    		charData[2].SetDataForBinary( chCheck_3rd);
    		    		
    		_chardata = charData;
    		
    		ret = true;
    	}
    	return ret;
    }
    
    public int[] GetplayerName()
    {
    	int[] name;
    	// A four-character name maps each character to its index in a–z, so "code" gives 2,14,3,4;
    	// characters outside lowercase a–z give 0, and any other length gives four zeros.
    	if( usrname.length() != 4 )
    	{
    		name = new int[]{ 0, 0, 0, 0 };
    	}
    	else
    	{
        	char[] inputlist = new char[]{'a', 'b', 'c', 'd', 'e',
        			'f', 'g', 'h', 'i', 'j',
        			'k', 'l', 'm', 'n', 'o',
        			'p', 'q', 'r', 's', 't',
        			'u', 'v', 'w', 'x', 'y',
        			'z' };
    		name = new int[4];
    		for( int ichk =0; ichk < 4; ichk++ )
    		{
    			char singlechar = usrname.charAt(ichk);
    			
    			for( int jc = 0; jc < inputlist.length; jc++ )
    			{
    				if( singlechar == inputlist[jc] )
    				{
    	    			name[ichk] = jc;
    				}
    			}
    		}
    	}
		return name;
    }

    
    public boolean IsBonusStage()
    {
       	return loseCount < winCount;
    }
    
    public boolean IsRightData()
    {
    	boolean ret = false; 
    			
    	if( _chardata != null && _chardata.length == 3 )
    	{
        	int addpow = 0;
        	int charCnt = 0;
        	for( int ichk = 0; ichk < _chardata.length; ichk++ )
        	{
            	addpow += _chardata[ichk].GetPower();
            	
            	if( _chardata[ichk].IsEmpty() == false )
            	{
            		charCnt++;
            	}
        	}
        	
        	// The summed GetPower of the three slots must equal power; mode 1 then also needs
        	// exactly one non-empty slot, and other modes need at least one.
        	if( addpow == power )
        	{
        		if( stagemode == 1 )
        		{
        			// 1人だけはいっていればOK
        			ret = charCnt == 1;
        		}
        		else
        		{
        			ret =  charCnt != 0;
				}
        	}
    		
    	}

    	
    	return ret;
    }
    
    /**
     * No games played gives 5; otherwise the result is losses plus three per win, doubled when
     * wins exceed losses. Sending adds 20, and otherwise mode 0 doubles it: 2 wins and 1 loss give
     * 7, doubled to 14, then 34 when sent or 28 unsent in mode 0.
     */
    public int GetBonusPoint( boolean isSend , int gamemode)
    {
		int point;
		if( winCount == 0 && loseCount == 0 )
		{
			point = 5;
		}
		else
		{
			point = loseCount + winCount * 3;
			if( loseCount < winCount)
			{
				point *= 2;
			}
		}

		if( isSend )
		{
			point += 20;
		}
		else if( gamemode == 0 )
		{
			point *= 2;
		}

		return point;
    }

}
