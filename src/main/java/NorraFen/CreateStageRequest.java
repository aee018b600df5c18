/*
 * Uploads a stage. SetData stores the user name, power, battle mode and character bytes. run turns
 * the bytes into text with ByteText2String, posts all four as form fields, keeps the body in
 * ReceiveStr and pulls the new stage id out of it with GetStageID. GetSendedId returns that id; it
 * is -1 when none could be parsed, including after a failed request, which leaves ReceiveStr
 * empty.
 */
package NorraFen;

import Utility.ByteUtility;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CreateStageRequest extends AxesAsyncHttpRequest
{
    int _pow;
    String _usrname = "";
    int _stagemode;
    byte[] _stgData;
    int _addedStageIdNo;

    public boolean _isSuccess;
    
	public CreateStageRequest( String url )
	{
		super( url );

	}
	
	public void SetData(String usrname, int pow,int mode, byte byteSource[])
	{
		_usrname = usrname;
        _stgData = byteSource;
        _pow= pow;
		_stagemode = mode;

	}
	
	public void run()
	{
		try
		{
	        String sendtext = ByteText2String(_stgData);
	        
	        List<HttpKeyValuePair> stringmap = new ArrayList<HttpKeyValuePair>();
	        stringmap.add(new HttpKeyValuePair("name", String.valueOf(_usrname)));
	        stringmap.add(new HttpKeyValuePair("pow", String.valueOf(_pow)));
			stringmap.add(new HttpKeyValuePair("battlemode", String.valueOf(_stagemode)));
	        stringmap.add(new HttpKeyValuePair("forcedata", sendtext));
	        
	        StringBuilder sbParam = this.GetPostParameters( stringmap );

	        
	        URL url = new URL(Uri.parse(AccessUrl).toString());
	        HttpURLConnection	connection		= (HttpURLConnection)url.openConnection();
	        
	        connection.setDoOutput(true);
	        connection.setRequestMethod("POST");
	        
	        OutputStream strm =  connection.getOutputStream();
	        
	        // Closing the PrintStream closes the connection's output stream, which ends the
	        // request body before getResponseCode is called; the text is already URL-encoded
	        // ASCII, so the default charset does not change the bytes.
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
				// Lines are joined with nothing between them, so a line break in the body never
				// stays inside a token that GetStageID parses.
				sbBody.append(s);
			}
			
			ReceiveStr = sbBody.toString();
			_isSuccess = true;
		}
		catch( Exception ex)
		{
			ReceiveStr = "";
		}
		
		
		// Runs in both paths, before _readed is set, so the id is in place when run reports
		// completion.
		_addedStageIdNo = GetStageID();
		
		// アクセス終了
		_readed = true;
	}

    synchronized public String GetHttpData()
    {
        return ReceiveStr;
    }
    
    synchronized public int GetSendedId()
    {
        return _addedStageIdNo;
    }

    /**
     * Splits ReceiveStr on "<br>". A "stageid" token seen while the flag is clear only sets the
     * flag; every other token resets the result to -1 and then tries to parse itself, so the final
     * token decides. "stageid<br>42" gives 42, and an empty body gives -1.
     */
    private int GetStageID()
    {
        int rtnint = -1;
    	String[] readTexts = ReceiveStr.split("<br>");
    	boolean isReading = false;
    	
    	for( int cnt = 0; cnt < readTexts.length; cnt++ )
    	{
    	    if (readTexts[cnt].equals("stageid") && !isReading)
    	    {
    	        isReading = true;
    	    }
    	    else
    	    {
    	    	rtnint=-1;
    	        try
    	        {
    	            rtnint = Integer.parseInt(readTexts[cnt]);
    	        }
    	        catch (NumberFormatException nex)
    	        {

    	        }
    	        isReading = false;
    	    }
    	}
    	return rtnint;
    }
	
	/**
	 * Reads data four bytes at a time, turns each group into an int with ByteUtility.Bytes2Int and
	 * writes it in decimal followed by "%", so eight bytes give two numbers; a remainder of one to
	 * three bytes is dropped.
	 */
	public String ByteText2String(byte[] data)
	{
		String strint = "";
		
		int paramval;
		
		int cnt = data.length / 4;

		for (int ichk = 0; ichk < cnt; ichk++)
		{
			int pos = ichk * 4;
			paramval = ByteUtility.Bytes2Int(new byte[] { data[pos + 0], data[pos + 1], data[pos + 2], data[pos + 3], });

			strint = strint + String.valueOf(paramval) + "%";
		}
		return strint;
	}
	
	
}
