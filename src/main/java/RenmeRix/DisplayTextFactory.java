/*
 * Chooses the display-text set from the device's default locale: Japanese when it is exactly
 * Japanese or Japan, English for every other locale.
 */
package RenmeRix;

import java.util.Locale;

public class DisplayTextFactory
{
	public static DisplayTextBase CreateDisplayText()
	{
	    DisplayTextBase dispbase;
	    Locale locLang = Locale.getDefault();
	    int lang = 1;
	    // Locale.equals compares the whole locale, so a Japanese locale with any other country,
	    // such as a US one, gets English.
	    if (locLang.equals(Locale.JAPANESE))
	    {
	        lang = 0;
	    }
	    else if (locLang.equals(Locale.JAPAN))
	    {
	        lang = 0;
	    }
	    
	    switch(lang)
	    {
	    case 0: 
	        dispbase = new DisplayTextJap();
	        break;
	    case 1:
	        dispbase = new DisplayTextEng();
	        break;
	    default:
	        dispbase = new DisplayTextJap();
    	    break;
	    }
	    return dispbase;
	}

}
