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

/**
 * Posts a single stage id and keeps the raw reply, one newline after each line.
 */
public class DataAccessRequest extends AxesAsyncHttpRequest
{
    UserStageInfo _stageInfo;
    public boolean _isSuccess;
    
	public DataAccessRequest( String url )
	{
		super( url );
	}
	
	/**
	 * info must be set before start; a null info throws inside run and leaves ReceiveStr as "".
	 */
	public void SetData( UserStageInfo info )
	{
	    _stageInfo = info;
	}
	
	public void run()
	{
		try
		{
	        List<HttpKeyValuePair> stringmap = new ArrayList<HttpKeyValuePair>();
	        stringmap.add(new HttpKeyValuePair("id", String.valueOf(_stageInfo.stageId)));
	        
	        StringBuilder sbParam = this.GetPostParameters(stringmap);
	        
	        URL url = new URL(Uri.parse(AccessUrl).toString());
	        HttpURLConnection	connection		= (HttpURLConnection)url.openConnection();
	        
	        connection.setDoOutput(true);
	        connection.setRequestMethod("POST");
	        
	        OutputStream strm =  connection.getOutputStream();
	        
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
				// The newline is kept so the body's line breaks survive.
				sbBody.append( "\n" );

			}
			
			ReceiveStr = sbBody.toString();
			// Only set when the whole exchange completed; a non-200 reply throws from
			// getInputStream first.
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
