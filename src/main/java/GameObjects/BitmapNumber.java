/*
 * Draws numbers and lowercase letters by copying cells from one sprite-sheet bitmap onto a Canvas,
 * each through a throwaway FrameBase that scales it to the screen. The number methods peel decimal
 * digits off the right and place them leftward from the given point, so that point is the left
 * edge of the ones digit. Digit cells lie side by side, digit n starting at n cell widths: small
 * cells at y 32 and middle ones at y 0. Letters come from GetCharRect's 16-pixel grid, and the int
 * letter overloads index inputlist, whose top index GetMaxCharNo returns.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class BitmapNumber {
	
	//微小文字の書き込み行
	int MICRO_PIC_STARTX =  0;
	int MICRO_PIC_STARTY = 48;
	
	//微小文字の横幅
	int MICRO_TEXT_WIDTH = 5;
	
	//微小文字の高さ
	int MICRO_TEXT_HEIGHT = 7;	

	//小文字の書き込み行
	int SMALL_PIC_STARTX =  0;
	/**
	 * Small digits are 8x16 cells starting at y 32, so digit n spans x 8n to 8n+8 and digit 9 ends
	 * at x 80.
	 */
	int SMALL_PIC_STARTY = 32;
	
	//小文字の横幅
	int SMALL_TEXT_WIDTH = 8;
	
	//小文字の高さ
	int SMALL_TEXT_HEIGHT = 16;
	
	//微小文字の横幅
	int MINI_TEXT_WIDTH = 6;
		
	//微小文字の高さ
	int MINI_TEXT_HEIGHT = 8;	
	
	//中文字の書き込み行
	int MIDDLE_PIC_STARTX =  0;
	/**
	 * Middle digits are 16x32 cells in the top row, so digit n spans x 16n to 16n+16 and y 0 to
	 * 32.
	 */
	int MIDDLE_PIC_STARTY = 0;
	
	//中の横幅
	int MIDDLE_TEXT_WIDTH = 16;
	
	//中の高さ
	int MIDDLE_TEXT_HEIGHT = 32;	
	
	/**
	 * Maps an index to a letter for the int overloads of DrawText and DrawBigText: index 0 is 'a'
	 * and 25 is 'z', and any index outside 0 to 25 throws ArrayIndexOutOfBoundsException.
	 */
	char[] inputlist = {'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y'
			,'z'};

	//画像リソース
	Bitmap _bmpUse;

	//画像の初期化
	public BitmapNumber(Bitmap bmpUse) {
		// Keeps the sheet reference; every draw passes it to FrameBase.draw, which draws nothing
		// when it is null.
		_bmpUse = bmpUse;
	}	
	
	//数値の表示：値、表示位置(フォントの左上),描画するキャンバス変換されるポイント
	public void DrawNumber(Point position,  int value, int period, TextType txType, GameSystemInfo sysinfo, Canvas canvas, Paint paint,boolean isDrawZero)
	{
		// Only small and Middle draw; any other TextType falls to default and draws nothing.
		// Middle hands the int value to the long DrawBigNumber by widening.
		switch(txType)
		{
			case small:
				this.DrawSmallNumber(position,value,period,sysinfo,canvas,paint,isDrawZero);
				break;
				
			case Middle:
				this.DrawBigNumber(position,value,period,sysinfo,canvas,paint,isDrawZero);
				break;
			default:
				break;
		}		
	}	

	//数値の表示：値、表示位置(フォントの左上),描画するキャンバス変換されるポイント
	public void DrawSmallNumber(Point position,  int value, int period, GameSystemInfo sysinfo, Canvas canvas, Paint paint,boolean isDrawZero)
	{
		// Counts digits already drawn; it sets how many cell widths left of position the next
		// digit goes.
		int periodcount = 0;		
		int tempNum = value;

		//ゼロなら特別処理
		if( tempNum == 0 && isDrawZero){
			//描画する
			Point ptPut = new Point(position.x - this.SMALL_TEXT_WIDTH * periodcount,position.y);			
			// With periodcount still 0 and tempNum 0, this is digit 0 drawn at position itself
			// from source Rect(0,32,8,48).
			FrameBase drawNum  = new FrameBase(ptPut,new Point(this.SMALL_TEXT_WIDTH,this.SMALL_TEXT_HEIGHT),
					new Rect(this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * tempNum), this.SMALL_PIC_STARTY,
							this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * (tempNum+1)), this.SMALL_PIC_STARTY+this.SMALL_TEXT_HEIGHT));		     
			//コンテキストに描画
			drawNum.draw(_bmpUse,sysinfo,canvas,paint);						
		}	
		else{
			// Negative values skip this loop and draw nothing, as does zero when isDrawZero is
			// false. Example: 305 draws 5 at x, 0 at x-8 and 3 at x-16, with the 5 taken from
			// Rect(40,32,48,48).
			while(tempNum > 0){
				//一桁取り出す
				int num = tempNum % 10;
				// Integer division drops the digit just taken; the loop ends once no digits are
				// left.
				tempNum  = tempNum / 10;
				//描画する
				Point ptPut = new Point(position.x - this.SMALL_TEXT_WIDTH * periodcount,position.y);			
				FrameBase drawNum  = new FrameBase(ptPut,new Point(this.SMALL_TEXT_WIDTH,this.SMALL_TEXT_HEIGHT),
						new Rect(this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * num), this.SMALL_PIC_STARTY,
								this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * (num+1)), this.SMALL_PIC_STARTY+this.SMALL_TEXT_HEIGHT));		     
				//コンテキストに描画
				drawNum.draw(_bmpUse,sysinfo,canvas,paint);						
				// Advancing only after the draw keeps the ones digit at position.x.
				periodcount++;
			}
		}
	}	
	
	//数値の表示：値、表示位置(フォントの左上),描画するキャンバス変換されるポイント
	public void DrawVerySmallNumber(Point position,  int value, int period, GameSystemInfo sysinfo, Canvas canvas, Paint paint,boolean isDrawZero)
	{
		int periodcount = 0;		
		int tempNum = value;

		//ゼロなら特別処理
		if( tempNum == 0 && isDrawZero){
			//描画する
			Point ptPut = new Point(position.x - this.SMALL_TEXT_WIDTH * periodcount,position.y);			
			// Takes the small 8x16 digit cells from the sheet but draws each into a 6x8 box, so
			// the glyph is shrunk on screen; zero lands at position just as in DrawSmallNumber.
			FrameBase drawNum  = new FrameBase(ptPut,new Point(this.MINI_TEXT_WIDTH,this.MINI_TEXT_HEIGHT),
					new Rect(this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * tempNum), this.SMALL_PIC_STARTY,
							this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * (tempNum+1)), this.SMALL_PIC_STARTY+this.SMALL_TEXT_HEIGHT));		     
			//コンテキストに描画
			drawNum.draw(_bmpUse,sysinfo,canvas,paint);						
		}	
		else{
			while(tempNum > 0){
				//一桁取り出す
				int num = tempNum % 10;
				tempNum  = tempNum / 10;
				//描画する
				Point ptPut = new Point(position.x - this.MINI_TEXT_WIDTH * periodcount,position.y);			
				// Digits step left by the 6-pixel box width, so 42 puts 2 at x and 4 at x-6.
				FrameBase drawNum  = new FrameBase(ptPut,new Point(this.MINI_TEXT_WIDTH,this.MINI_TEXT_HEIGHT),
						new Rect(this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * num), this.SMALL_PIC_STARTY,
								this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * (num+1)), this.SMALL_PIC_STARTY+this.SMALL_TEXT_HEIGHT));		     
				//コンテキストに描画
				drawNum.draw(_bmpUse,sysinfo,canvas,paint);						
				periodcount++;
			}
		}
	}		
	//数値の表示：値、表示位置(フォントの左上),描画するキャンバス変換されるポイント
	public void DrawSmallNumber(Point position,  long value, int period, GameSystemInfo sysinfo, Canvas canvas, Paint paint,boolean isDrawZero)
	{
		int periodcount = 0;		
		// Long overload with the same digit placement as the int version; each digit, 0 to 9, is
		// cast to int to build its source Rect.
		long tempNum = value;

		//ゼロなら特別処理
		if( tempNum == 0 && isDrawZero){
			//描画する
			Point ptPut = new Point(position.x - this.SMALL_TEXT_WIDTH * periodcount,position.y);			
			FrameBase drawNum  = new FrameBase(ptPut,new Point(this.SMALL_TEXT_WIDTH,this.SMALL_TEXT_HEIGHT),
					new Rect(this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * 0), this.SMALL_PIC_STARTY,
							this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * (1)), this.SMALL_PIC_STARTY+this.SMALL_TEXT_HEIGHT));		     
			//コンテキストに描画
			drawNum.draw(_bmpUse,sysinfo,canvas,paint);						
		}	
		else{
			while(tempNum > 0){
				//一桁取り出す
				long num = tempNum % 10;
				tempNum  = (int) (tempNum / 10);
				//描画する
				Point ptPut = new Point(position.x - this.SMALL_TEXT_WIDTH * periodcount,position.y);			
				FrameBase drawNum  = new FrameBase(ptPut,new Point(this.SMALL_TEXT_WIDTH,this.SMALL_TEXT_HEIGHT),
						new Rect(this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * (int)num), this.SMALL_PIC_STARTY,
								this.SMALL_PIC_STARTX + (this.SMALL_TEXT_WIDTH * ((int)num+1)), this.SMALL_PIC_STARTY+this.SMALL_TEXT_HEIGHT));		     
				//コンテキストに描画
				drawNum.draw(_bmpUse,sysinfo,canvas,paint);						
				periodcount++;
			}
		}
	}		



	//数値の表示：値、表示位置(フォントの左上),描画するキャンバス変換されるポイント
	public void DrawBigNumber(Point position,  long value, int period, GameSystemInfo sysinfo, Canvas canvas, Paint paint,boolean isDrawZero)
	{
		int periodcount = 0;		
		long tempNum = value;

		//ゼロなら特別処理
		if( tempNum == 0 && isDrawZero){
			//描画する
			Point ptPut = new Point(position.x - this.MIDDLE_TEXT_WIDTH * periodcount,position.y);			
			// Zero uses the first middle cell, Rect(0,0,16,32), placed at position.
			FrameBase drawNum  = new FrameBase(ptPut,new Point(this.MIDDLE_TEXT_WIDTH,this.MIDDLE_TEXT_HEIGHT),
					new Rect(this.MIDDLE_PIC_STARTX + (this.MIDDLE_TEXT_WIDTH * 0), this.MIDDLE_PIC_STARTY,
							this.MIDDLE_PIC_STARTX + (this.MIDDLE_TEXT_WIDTH * (1)), this.MIDDLE_PIC_STARTY+this.MIDDLE_TEXT_HEIGHT));		     
			//コンテキストに描画
			drawNum.draw(_bmpUse,sysinfo,canvas,paint);						
		}	
		else{
			// Same right-to-left walk with middle cells: 12 draws 2 from Rect(32,0,48,32) at
			// position.x and 1 at position.x-16.
			while(tempNum > 0){
				//一桁取り出す
				long num = tempNum % 10;
				tempNum  = (int) (tempNum / 10);
				//描画する
				Point ptPut = new Point(position.x - this.MIDDLE_TEXT_WIDTH * periodcount,position.y);			
				FrameBase drawNum  = new FrameBase(ptPut,new Point(this.MIDDLE_TEXT_WIDTH,this.MIDDLE_TEXT_HEIGHT),
						new Rect(this.MIDDLE_PIC_STARTX + (this.MIDDLE_TEXT_WIDTH * (int)num), this.MIDDLE_PIC_STARTY,
								this.MIDDLE_PIC_STARTX + (this.MIDDLE_TEXT_WIDTH * ((int)num+1)), this.MIDDLE_PIC_STARTY+this.MIDDLE_TEXT_HEIGHT));		     
				//コンテキストに描画
				drawNum.draw(_bmpUse,sysinfo,canvas,paint);						
				periodcount++;
			}
		}
	}		
	
	//画像転送：値、表示位置(フォントの左上),描画するキャンバス変換されるポイント
	public void DrawText(Point position,char inputchar,GameSystemInfo sysInfo, Canvas canvas, Paint paint)
	{
		//描画する
		FrameBase drawNum  = new FrameBase(position,new Point(16,16),GetCharRect(inputchar));		     
		//コンテキストに描画
		drawNum.draw(_bmpUse,sysInfo,canvas,paint);
	}
	//画像転送：値、表示位置(フォントの左上),描画するキャンバス変換されるポイント
	public void DrawText(Point position,int inputchar,GameSystemInfo sysInfo, Canvas canvas, Paint paint)
	{
		//描画する
		FrameBase drawNum  = new FrameBase(position,new Point(16,16),GetCharRect(inputlist[inputchar]));		     
		//コンテキストに描画
		drawNum.draw(_bmpUse,sysInfo,canvas,paint);
	}	
	
	/**
	 * Draws the letter at index inputchar into a 32x32 box, twice its 16x16 source cell, so it
	 * appears doubled; the index must be 0 to GetMaxCharNo().
	 */
	public void DrawBigText(Point position,int inputchar,GameSystemInfo sysInfo, Canvas canvas, Paint paint)
	{
		//描画する
		FrameBase drawNum  = new FrameBase(position,new Point(32,32),GetCharRect(inputlist[inputchar]));		     
		//コンテキストに描画
		drawNum.draw(_bmpUse,sysInfo,canvas,paint);
	}	
	
	//文字の画像領域の取得
	public Rect GetCharRect(char inputchar)
	{
		Rect Maprect;
		// Letters a to t fill the row y 80 to 96 in 16-pixel steps at x = 16 times the letter's
		// place, so 'c' gives (32,80,48,96); u to z start again at x 0 on the row y 96 to 112, so
		// 'w' gives (32,96,48,112).
		switch(inputchar){
		case 'a':
			Maprect = new Rect(0,80,16,96);
			break;
		case 'b':
			Maprect = new Rect(16,80,32,96);
			break;
		case 'c':
			Maprect = new Rect(32,80,48,96);
			break;
		case 'd':
			Maprect = new Rect(48,80,64,96);
			break;
		case 'e':
			Maprect = new Rect(64,80,80,96);
			break;
		case 'f':
			Maprect = new Rect(80,80,96,96);
			break;
		case 'g':
			Maprect = new Rect(96,80,112,96);
			break;
		case 'h':
			Maprect = new Rect(112,80,128,96);
			break;
		case 'i':
			Maprect = new Rect(128,80,144,96);
			break;
		case 'j':
			Maprect = new Rect(144,80,160,96);
			break;
		case 'k':
			Maprect = new Rect(160,80,176,96);
			break;
		case 'l' :
			Maprect = new Rect(176,80,192,96);
			break;
		case 'm':
			Maprect = new Rect(192,80,208,96);
			break;
		case 'n':
			Maprect = new Rect(208,80,224,96);
			break;
		case 'o':
			Maprect = new Rect(224,80,240,96);
			break;
		case 'p':
			Maprect = new Rect(240,80,256,96);
			break;
		case 'q':
			Maprect = new Rect(256,80,272,96);
			break;
		case 'r':
			Maprect = new Rect(272,80,288,96);
			break;
		case 's':
			Maprect = new Rect(288,80,304,96);
			break;	
		case 't':
			Maprect = new Rect(304,80,320,96);
			break;
		case 'u':
			Maprect = new Rect(0,96,16,112);
			break;
		case 'v':
			Maprect = new Rect(16,96,32,112);
			break;
		case 'w':
			Maprect = new Rect(32,96,48,112);
			break;
		case 'x':
			Maprect = new Rect(48,96,64,112);
			break;
		case 'y':
			Maprect = new Rect(64,96,80,112);
			break;
		case 'z':
			Maprect = new Rect(80,96,96,112);
			break;	
		default:
			//不明な文字は'a'の領域を使う
			Maprect = new Rect(0,80,16,96);
			break;	
		}
		
		// A new Rect is built on every call, so callers may change the result freely.
		return Maprect;
	}
	
	public int GetMaxCharNo(){
		// Returns 25, the highest index the int letter overloads accept.
		return (inputlist.length - 1);
	}
}
