/*
 * Reports a match result for a stage. SetData stores the stage and the iswin value, and run posts
 * them as the fields no (the stage id) and iswin, then stores the response body in ReceiveStr with
 * each line ended by "\n". The reply is not parsed; _isSuccess is true only when the whole body
 * was read, and _readed marks the end of run.
 */
package NorraFen;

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

public class ResultUpdateRequest extends AxesAsyncHttpRequest
{
    /**
     * Must be set by SetData before the thread starts, since run reads its stageId.
     */
    UserStageInfo _stageInfo;
    int _iswin;
    boolean _isSuccess;
    
	public ResultUpdateRequest( String url )
	{
		super( url );

	}
	
	public void SetData( UserStageInfo info, int iswin )
	{
	    _stageInfo = info;
		_iswin = iswin;
	}
	
	public void run()
	{
		try
		{
	        List<HttpKeyValuePair> stringmap = new ArrayList<HttpKeyValuePair>();
	        stringmap.add(new HttpKeyValuePair("no", String.valueOf(_stageInfo.stageId)));
	        stringmap.add(new HttpKeyValuePair("iswin", String.valueOf(_iswin)));
	        
	        StringBuilder sbParam = this.GetPostParameters( stringmap );

	        
	        URL url = new URL(Uri.parse(AccessUrl).toString());
	        HttpURLConnection	connection		= (HttpURLConnection)url.openConnection();
	        
	        connection.setDoOutput(true);
	        connection.setRequestMethod("POST");
	        
	        OutputStream strm =  connection.getOutputStream();
	        
	        // Closing the PrintStream closes the output stream, which ends the body before
	        // getResponseCode is called.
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
			
			ReceiveStr = sbBody.toString();
			_isSuccess = true;
		}
		catch( Exception ex)
		{
			ReceiveStr = "";
		}
		
		
		// アクセス終了
		_readed = true;
	}
	
	
}
