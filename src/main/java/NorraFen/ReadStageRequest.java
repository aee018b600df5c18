/*
 * Fetches stage records filtered by battle mode and a power range. SetData stores the filters, run
 * posts them, stores the body in ReceiveStr and calls Analyze, which turns each "stgdata" …
 * "stgend" block into a UserStageInfo in _readinfo. GetStages then returns only the entries whose
 * IsRightData holds. _isSuccess is true only when the whole body was read; Analyze still runs
 * after a failure, but an empty body adds nothing.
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

public class ReadStageRequest extends AxesAsyncHttpRequest
{
	public boolean _isSuccess;
	public int _gamemode;
    /**
     * Filled only by Analyze; a Thread can be started only once, so this list holds the records of
     * one response.
     */
    List<UserStageInfo> _readinfo = new ArrayList<UserStageInfo>();
	public int _powermax;
	public int _powermin;
	
	
	public ReadStageRequest(String url)
	{
		super(url);
	}

	public void SetData(int mode, int powmax, int powmin)
	{
		_gamemode = mode;
		_powermax = powmax;
		_powermin = powmin;
	}

	public void run()
	{
		try
		{
			List<HttpKeyValuePair> stringmap = new ArrayList<HttpKeyValuePair>();
			stringmap.add(new HttpKeyValuePair("battlemode", String.valueOf(_gamemode)));
			stringmap.add(new HttpKeyValuePair("powmax", String.valueOf(_powermax)));
			stringmap.add(new HttpKeyValuePair("powmin", String.valueOf(_powermin)));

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
	        
	        // For a code of 400 or more, getInputStream throws, leaving ReceiveStr empty and
	        // _isSuccess false.
	        _httpResult = connection.getResponseCode();
	        
	        InputStream is;
	        is = connection.getInputStream();
	        
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, webEncode));
			
			StringBuilder sbBody = new StringBuilder();
			String s;
			
			while ((s = reader.readLine()) != null)
			{
				sbBody.append(s);
				sbBody.append( "\n" );

			}
			
			ReceiveStr = sbBody.toString();
			_isSuccess = true;
		}
		catch( Exception ex)
		{
			ReceiveStr = "";
		}
		
		// Runs in both the success and the failure path, and before _readed is set, so the records
		// are in place when run reports completion.
		Analyze();
		
		// アクセス終了
		_readed = true;
	}
	
	/**
	 * Builds a new list on each call and keeps only records with IsRightData true, so records
	 * whose character bytes did not decode or whose power does not match are left out; _readinfo
	 * itself is not changed.
	 */
	synchronized public List<UserStageInfo> GetStages()
	{
		List<UserStageInfo> stg = new ArrayList<UserStageInfo>();
		for( int ichk = 0; ichk < _readinfo.size(); ichk++)
		{
			UserStageInfo stginfo = _readinfo.get(ichk);
			if( stginfo.IsRightData() )
			{
				stg.add( stginfo);
			}
		}
		
		return stg;
	}
	
	synchronized public boolean IsSuccess()
	{
		return _isSuccess;
	}
	

    /**
     * Walks the "<br>"-separated tokens as a state machine. "stgdata" opens a record when none is
     * open, the next seven tokens fill stage id, user name, power, stage mode, character bytes,
     * wins and losses in that order, and the record is added only when a later token equals
     * "stgend". For example "stgdata<br>7<br>abcd<br>30<br>0<br>…<br>3<br>1<br>stgend" adds one
     * record with id 7, power 30, 3 wins and 1 loss.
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
            // While a record is open, a "stgdata" token does not restart it; it is read as the
            // next field.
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
	                        // Like the other numeric fields, a bad value falls back to 0.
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
                        	// The result of SetCharctorData is ignored; a wrong byte count leaves
                        	// _chardata null, which later makes IsRightData false and keeps the
                        	// record out of GetStages.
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
                        	// Any token other than "stgend" at this step is skipped and the step
                        	// stays at 7; a block that never reaches "stgend" is never added.
                        	if (stacktext[ichk].equals("stgend"))
	                        {
                            	_readinfo.add(uinfo);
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
     * Splits on "%" and writes each piece that parses as an int as four bytes, high byte first,
     * through DataOutputStream; pieces that do not parse are skipped. "1%256%" gives
     * 0,0,0,1,0,0,1,0, and an empty string gives no bytes.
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
