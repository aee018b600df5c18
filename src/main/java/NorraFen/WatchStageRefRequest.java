/*
 * Fetches two stages by id, one for the multi slot and one for the scout slot. SetData stores both
 * ids, and run posts them, stores the body in ReceiveStr and calls Analyze, which parses each
 * "stgdata" … "stgend" block and files it by stage mode. GetMultiStage and GetScoutStage return
 * the filed records, or default records with stageId -1 when no matching block arrived, including
 * after a failed request.
 */
package NorraFen;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class WatchStageRefRequest extends AxesAsyncHttpRequest
{
    /**
     * Start as default records so the getters never return null; Analyze replaces them rather than
     * filling them in.
     */
    UserStageInfo _readinfo_multi = new UserStageInfo();
    UserStageInfo _readinfo_scout = new UserStageInfo();

	public int _request_multi;
	public int _request_scout;
	public boolean _isSuccess;
    
	public WatchStageRefRequest( String url )
	{
		super( url );
	}
	
	/**
	 * idMulti is sent as "noa" and idScout as "nob".
	 */
	public void SetData( int idMulti, int idScout )
	{
		_request_multi= idMulti;
		_request_scout = idScout;
		

	}
	
	public void run()
	{
		try
		{
	        List<HttpKeyValuePair> stringmap = new ArrayList<HttpKeyValuePair>();
	        stringmap.add(new HttpKeyValuePair("noa", String.valueOf(_request_multi)));
	        stringmap.add(new HttpKeyValuePair("nob", String.valueOf(_request_scout)));
	        
	        StringBuilder sbParam = this.GetPostParameters(stringmap);
	        
	        URL url = new URL(Uri.parse(AccessUrl).toString());
	        HttpURLConnection	connection		= (HttpURLConnection)url.openConnection();
	        
	        connection.setDoOutput(true);
	        connection.setRequestMethod("POST");
	        
	        OutputStream strm =  connection.getOutputStream();
	        
	        // Closing the PrintStream closes the connection's output stream and ends the body
	        // before the response code is read.
	        PrintStream ps = new PrintStream(strm);
	        ps.print(sbParam.toString());
	        ps.close();
	        
	        _httpResult = connection.getResponseCode();
	        
	        InputStream is;
	        is = connection.getInputStream();
	        
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, webEncode));
			
			StringBuilder sbBody = new StringBuilder();
			String s;
			
			while ((s = reader.readLine()) != null)
			{
				sbBody.append(s);
				sbBody.append("\n");

			}
			
			// The whole body was read, so IsSuccess reports true from here on.
			ReceiveStr = sbBody.toString();
			_isSuccess = true;
		}
		catch (Exception ex)
		{
			ReceiveStr = "";
		}
		
		// Runs even after a failure; an empty ReceiveStr splits into one empty token that opens no
		// record, so both default records stay.
		Analyze();

		// アクセス終了
		_readed = true;
	}
	
	synchronized public UserStageInfo GetMultiStage()
	{
        // Returns the stored object itself, so changes made by the caller show through later
        // calls; before Analyze files a block this is still the default record.
        return _readinfo_multi;
	}

	synchronized public UserStageInfo GetScoutStage()
	{
        return _readinfo_scout;
	}

	synchronized public boolean IsSuccess()
	{
		return _isSuccess;
	}

    /**
     * Uses the same token state machine as ReadStageRequest: "stgdata" opens a record when none is
     * open, the next seven tokens fill stage id, user name, power, stage mode, character bytes,
     * wins and losses, and the record is kept only at a later "stgend".
     * "stgdata<br>12<br>abcd<br>40<br>1<br>…<br>0<br>2<br>stgend" files a record with id 12 into
     * the scout slot because its mode is 1.
     */
    private void Analyze()
    {
    	
    	String[] stacktext = ReceiveStr.split( "<br>" );
    	
    	int textLen = stacktext.length;
    	
    	boolean _isStageReading = false;
        int _readStep = 0;
        UserStageInfo uinfo = null;
        
        for (int ichk = 0; ichk < textLen; ichk++)
        {
            // While a record is open, a "stgdata" token is read as the next field instead of
            // starting over.
            if (stacktext[ichk].equals("stgdata") && !_isStageReading)
            {
                uinfo = new UserStageInfo();
                _isStageReading = true;
                _readStep = 0;
            }
            else
            {
                if (_isStageReading && uinfo != null)
                {
                    switch (_readStep)
                    {
                        case 0://stageid
                            try
                            {
                                uinfo.stageId = Integer.parseInt(stacktext[ichk]);
                            }
                            catch (NumberFormatException nex)
                            {
                                uinfo.stageId = 0;
                            }
                            _readStep++;
                            break;
                        case 1://usrname
                        	uinfo.usrname = stacktext[ichk];
                        	_readStep++;
                        	break;
                        case 2://pow
	                        try
	                        {
	                            uinfo.power = Integer.parseInt(stacktext[ichk]);
	                        }
	                        catch (NumberFormatException nex)
	                        {
	                            uinfo.power = 0;
	                        }
                            _readStep++;
                            break;
                        case 3://stagemode
	                        try
	                        {
	                            uinfo.stagemode = Integer.parseInt(stacktext[ichk]);
	                        }
	                        catch (NumberFormatException nex)
	                        {
	                            uinfo.stagemode = 0;
	                        }
	                        _readStep++;
	                        break;
	                        
                        case 4://binary
                        	// A byte count other than three character sizes leaves _chardata null;
                        	// nothing here calls IsRightData, so the record is filed either way.
                        	uinfo.SetCharctorData(String2ByteText(stacktext[ichk]));
                        	_readStep++;
                        	break;
                        case 5://win
                            try
                            {
                                uinfo.winCount = Integer.parseInt(stacktext[ichk]);
                            }
                            catch (NumberFormatException nex)
                            {
                                uinfo.winCount = 0;
                            }
                            _readStep++;
                            break;
                        case 6://lose
                            try
                            {
                                uinfo.loseCount = Integer.parseInt(stacktext[ichk]);
                            }
                            catch (NumberFormatException nex)
                            {
                                uinfo.loseCount = 0;
                            }
                            _readStep++;
                            break;
                        case 7://stage end
                        	// Tokens other than "stgend" at this step are skipped and the step
                        	// stays at 7; a block with no "stgend" changes neither slot.
                        	if (stacktext[ichk].equals("stgend"))
	                        {
                        		// Mode 1 goes to the scout slot; every other mode goes to the
                        		// multi slot, including a mode that failed to parse and fell back
                        		// to 0. A later block for the same slot replaces an earlier one.
                        		if( uinfo.stagemode == 1 )
                        		{
                        			_readinfo_scout = uinfo;
                        		}
                        		else
                        		{
                        			_readinfo_multi = uinfo;
                        		}
                                uinfo = null;
                                _isStageReading = false;
                                _readStep = 0;
	                        }
                            break;
                    }
                }
            }
        }
    }


    /**
     * Splits on "%" and writes each piece that parses as an int as four bytes, high byte first;
     * pieces that do not parse are skipped. "-1%2" gives the signed bytes -1,-1,-1,-1,0,0,0,2.
     */
    public byte[] String2ByteText(String text)
    {
        String[] numbers = text.split("%");
        ByteArrayOutputStream outstrm = new ByteArrayOutputStream( numbers.length * 4 );
        DataOutputStream dstrm = new DataOutputStream( outstrm );

        try
		{

        for( int ichk = 0; ichk < numbers.length; ichk++ )
        {
        	try
        	{
                dstrm.writeInt( Integer.parseInt( numbers[ ichk] ) );

        	}
        	catch( NumberFormatException nex)
        	{
        		
        	}
        }
        dstrm.close();
		}
        catch( IOException ioex)
    	{
    		
    	}
        
        return outstrm.toByteArray();
    }

}
