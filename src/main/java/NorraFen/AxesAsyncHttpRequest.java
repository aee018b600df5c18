/*
 * Base thread for one-shot HTTP form posts: a subclass stores its inputs, its run performs the
 * request on this thread and fills ReceiveStr and _httpResult, and _readed turns true when run
 * ends. GetPostParameters builds the form body every subclass shares, and IsHttpSuccess and
 * GetHttpData read the results afterwards.
 */
package NorraFen;

import android.support.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.List;

public class AxesAsyncHttpRequest extends Thread
{
	String AccessUrl;
	String ReceiveStr;
	String webEncode = "utf-8";
	
	public boolean _isFinish;
	public boolean _readed = false;
	public int _httpResult;

	
	public AxesAsyncHttpRequest(String url)
	{
		AccessUrl = url;
		
		// まだ読まれていない
		_readed = false;
		
	}
	
	public void run()
	{
		_readed = true;
	}
	
	synchronized public void Cancel()
	{
		_isFinish = true;
	}
	
	synchronized public String GetHttpData()
	{
		return ReceiveStr;
	}
	
    @NonNull
    protected StringBuilder GetPostParameters(List<HttpKeyValuePair> stringmap) throws UnsupportedEncodingException
    {
        StringBuilder sbParam = new StringBuilder();
        for(int ichk = 0; ichk < stringmap.size(); ichk++)
        {
            HttpKeyValuePair chkVp = stringmap.get(ichk);

            String strKeyText = chkVp._key;
            String strTxval = chkVp._value;

            strKeyText = URLEncoder.encode(strKeyText, webEncode);
            strTxval = URLEncoder.encode(strTxval, webEncode);

            if (sbParam.length() > 0)
            {
                sbParam.append("&");
            }
            sbParam.append(strKeyText).append("=").append(strTxval);
        }
        return sbParam;
    }
	
	synchronized public boolean IsHttpSuccess()
	{
		// _httpResult stays 0 until a subclass reads the response code, so this is false before
		// run gets that far.
		return _httpResult == HttpURLConnection.HTTP_OK;
	}

	
}
