/*
 * Holds one form field name and value for GetPostParameters to encode.
 */
package NorraFen;

public class HttpKeyValuePair
{
	public String _key;
	public String _value;
	
	public HttpKeyValuePair( String key, String value )
	{
		_key = key;
		_value = value;
	}
	
}
