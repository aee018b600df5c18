/*
 * Hosts the game as an Android activity and builds the shared GameSystemInfo: installed-app flags,
 * preferences and purchase flags. It lays out the game view above a banner ad and carries the
 * game's requests out to the browser, the store and the ad SDK. Billing is bound at start; once it
 * connects, every owned product is replayed through PaymentEffect, and a finished purchase reaches
 * the same method through onActivityResult. PaymentEffect sets entitlement flags on _sysInfo that
 * the ad methods read. displayInterstitial and StopAd post their work through callhandler, so the
 * game-loop thread can call them.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import Data.AxesInstallInfo;

import Utility.ShopItemUtlity;
import Utility.ShopUtility;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GameMain extends Activity
{
	private GameView gameView;
	private int Ad_HeightSize=50;
	/**
	 * Name of the private SharedPreferences file that holds the game's saved data.
	 */
	private String STR_PREF_KEY = "DataScores";

	// 課金系モジュール
	private ServiceConnection serviceConnection = null;
	/**
	 * Stays null until onServiceConnected runs, and again after a disconnect; every billing call
	 * checks it first and otherwise does nothing.
	 */
	private IInAppBillingService billingService = null;
	private GameSystemInfo _sysInfo=null;
	// 広告用モジュール
	AdView adView;
	InterstitialAd interstitial;
	/**
	 * Created on the main thread in onCreate, so Runnables posted to it run on the UI thread even
	 * when the caller is the game loop.
	 */
	Handler callhandler;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		callhandler=new Handler();
		// Binding starts before _sysInfo exists; connection callbacks come on the main thread
		// after onCreate returns, so PaymentEffect finds _sysInfo set.
		StandbyMoneytizeModule();
		// システムインフォメーション作成
		_sysInfo = new GameSystemInfo(getWindowManager());
		// インストール済みＡＰＫ一覧
		for (int ichk = 0; ichk < AxesInstallInfo.CHECK_INSTALL_APK_LIST.length; ichk++)
		{
			// Each index of CHECK_INSTALL_APK_LIST gets its own installed flag at the same index.
			_sysInfo._AppInstalled[ichk] = AxesInstallInfo.CheckApkInstall(ichk, this);
		}
		// プリファレンス処理を行う
		_sysInfo._AppPref = getSharedPreferences(STR_PREF_KEY,MODE_PRIVATE);
		// One editor is shared through _sysInfo; GameView writes the player data through it when
		// the surface is destroyed.
		_sysInfo._AppEditor = _sysInfo._AppPref.edit();

		// レイアウトマネージャを作成する
		LinearLayout layoutAct = new LinearLayout(this);
		layoutAct.setOrientation(LinearLayout.VERTICAL);
		layoutAct.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// ゲームビュー用のレイアウトパラメータを作成する
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		params.weight = 0.0f;
		setContentView(layoutAct);

		// アドビュー設定
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID"); // アドユニットIDを設定
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		adView.loadAd(new AdRequest.Builder().build());

		// 本体のレイアウトを作成する。(広告の分の高さを差し引いたものにする)
		int gameviewheight=(int)((double)this._sysInfo.GetNowHeight()*0.84d);

		// ゲーム画面を生成
		gameView = new GameView(this,this,this._sysInfo);
		gameView.setLayoutParams(params);
		layoutAct.addView(gameView, this._sysInfo.GetNowWidth(), gameviewheight);
		// The banner's dp size is scaled by the screen density to get pixels.
		layoutAct.addView(adView, (int) (com.google.ads.AdSize.SMART_BANNER.getWidth() * this._sysInfo.GetDensity()),
				(int) (com.google.ads.AdSize.SMART_BANNER.getHeight() * this._sysInfo.GetDensity()));


		// The screen stays on for as long as this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 広告の初期化
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitial .loadAd(new AdRequest.Builder().build());
		// 画面の広告を停止する
		StopAd();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (gameView != null)
		{
			gameView.OnResume(this);
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (gameView != null)
		{
			gameView.OnPause();
		}
	}

	@Override
	protected void onDestroy()
	{
		// Unbinds only when a connection object was made in StandbyMoneytizeModule.
		if (serviceConnection != null)
		{
			unbindService(serviceConnection);
		}
		super.onDestroy();
	}

	// レーティングページを表示する
	public void ShowRate()
	{
		String pageUrl = "http://market.android.com/details?id=jp.talvavio.SoftDevelopTeam.XCreature";
		Intent viewIntent = new Intent( Intent.ACTION_VIEW,Uri.parse(pageUrl));
		startActivity(viewIntent);
	}

	// その他のアプリ一覧へのリンク
	public void ShowMore()
	{
		String pageUrl = "http://developer.example/works.html";
		Intent viewIntent = new Intent( Intent.ACTION_VIEW,Uri.parse(pageUrl));
		startActivity(viewIntent);
	}

	public void ShowTweet(String text)
	{
		// The text is appended to the query string exactly as given.
		String pageUrl = "https://twitter.com/intent/tweet?text="+text;
		Intent viewIntent = new Intent( Intent.ACTION_VIEW,Uri.parse(pageUrl));
		startActivity(viewIntent);
	}

	public void ShowHelp()
	{
		String pageUrl = "http://developer.example/help/index.html";
		Intent viewIntent = new Intent( Intent.ACTION_VIEW,Uri.parse(pageUrl));
		startActivity(viewIntent);
	}
	// 課金系モジュールの配備
	private void StandbyMoneytizeModule()
	{
		serviceConnection = new ServiceConnection()
		{
			// Each new connection fetches every owned product and applies it again, so purchases
			// made earlier are granted on every start.
			@Override public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
			{
				billingService = IInAppBillingService.Stub.asInterface(paramIBinder);
				List<String> idlist=GetPaidItemList();
				int len=idlist.size();
				for(int ichk=0;ichk< len;ichk++)
				{
					PaymentEffect(idlist.get(ichk));
				}

			}

			@Override public void onServiceDisconnected(ComponentName paramComponentName)
			{
				billingService = null;
			}
		};
		try
		{
			Intent intentvend= new Intent("com.android.vending.billing.InAppBillingService.BIND");
			intentvend.setPackage("com.android.vending");
			bindService(intentvend, serviceConnection, Context.BIND_AUTO_CREATE);
		}
		catch(SecurityException e)
		{

		}
	}

	// 支払いのオプションを表示する
	public void WatchPayOption(String productID)
	{
		// 課金サービス未接続時は何もしない
		if (billingService == null)
		{
			return;
		}
		try
		{
			// Billing API version 3 with a one-time ("inapp") product; the answer comes back
			// through onActivityResult under BILLING_ACTIVITY_ID.
			Bundle buy_intent_bundle = billingService.getBuyIntent(3, getPackageName(), productID, "inapp", "developerPayload");
			int responseCode = buy_intent_bundle.getInt("RESPONSE_CODE");
			if (responseCode == ShopUtility.BILLING_RESPONSE_RESULT_OK)
			{
				PendingIntent pending_intent = buy_intent_bundle.getParcelable("BUY_INTENT");
				startIntentSenderForResult(pending_intent.getIntentSender(), ShopUtility.BILLING_ACTIVITY_ID, new Intent(), new Integer(0), new Integer(0), new Integer(0));
			}
		}
		catch (RemoteException e)
		{

		}
		catch (IntentSender.SendIntentException e)
		{

		}
	}

	/**
	 * Returns the product IDs of owned items. The list is empty when billing is not connected, the
	 * call fails or the response is not OK, and rows whose JSON can't be read are skipped.
	 */
	public List<String> GetPaidItemList()
	{
		List<String> itemIDList=new ArrayList<String> ();

		if (billingService != null)
		{
			try
			{
				Bundle owned_items = billingService.getPurchases(3, getPackageName(), "inapp", null);
				int responseCode = owned_items.getInt("RESPONSE_CODE");
				if (responseCode == ShopUtility.BILLING_RESPONSE_RESULT_OK)
				{
					// Item list
					List<String> data_list = owned_items
							.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
					// ignore signatures.
					for (int i = 0; i < data_list.size(); i++)
					{
						// Purchase data
						try
						{
							String row = data_list.get(i);
							JSONObject json = new JSONObject(row);
							final String productID = json
									.getString("productId");
							itemIDList.add(productID);
						}
						catch (JSONException e)
						{
						}
					}
				}
			}
			catch (RemoteException e)
			{
			}
		}

		return itemIDList;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == ShopUtility.BILLING_ACTIVITY_ID)
		{
			// キャンセル時は結果データが無い場合がある
			if (data == null)
			{
				return;
			}
			// A missing RESPONSE_CODE reads as 0.
			int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
			if (resultCode == RESULT_OK && responseCode == ShopUtility.BILLING_RESPONSE_RESULT_OK)
			{
				String purchase_data = data.getStringExtra("INAPP_PURCHASE_DATA");
				try
				{
					JSONObject object = new JSONObject(purchase_data);
					final String status = object.getString("purchaseState");
					// getString turns a numeric state into text, so only a purchase whose state
					// reads as "0" is granted.
					if (status.equals("0"))
					{
						final String productID = object.getString("productId");
						PaymentEffect(productID);
					}
				}
				catch (JSONException e)
				{

				}
			}
		}
	}

	/**
	 * Every check is its own if, so bundle IDs set several flags at once. Flags are only ever set
	 * to true and never cleared, so applying the same product twice changes nothing. Any product
	 * that turns on _isRemoveAd also calls StopAd so the banner hides at once.
	 */
	private void PaymentEffect(String productID)
	{
		// どのアイテムが支払われたかを判定する
		if (productID.equals(ShopItemUtlity.REMOVE_ADOPTION))
		{
			this._sysInfo._isRemoveAd=true;
			this.StopAd();
		}
		if (productID.equals(ShopItemUtlity.UNLOCK_DAILY))
		{
			this._sysInfo._isUnlockdaily=true;
		}
		if (productID.equals(ShopItemUtlity.DROP_OPTION))
		{
			this._sysInfo._isDropx2=true;
		}
		if (productID.equals(ShopItemUtlity.FARM_PLUS))
		{
			this._sysInfo._isFarmingPlus=true;
		}
		if (productID.equals(ShopItemUtlity.GROW_OPTION))
		{
			this._sysInfo._isFastGrow=true;
		}
		if ((productID.equals(ShopItemUtlity.VALUE_SET)))
		{
			this._sysInfo._isRemoveAd=true;
			this._sysInfo._isDropx2=true;
			this._sysInfo._isFastGrow=true;
			this.StopAd();
		}
		if ((productID.equals(ShopItemUtlity.ALL_IN_ONE)))
		{
			this._sysInfo._isUnlockdaily=true;
			this._sysInfo._isFarmingPlus=true;
			this._sysInfo._isRemoveAd=true;
			this._sysInfo._isDropx2=true;
			this._sysInfo._isFastGrow=true;
			this.StopAd();
		}
	}

	/**
	 * May be called from the game-loop thread, so the ad work is posted to the UI thread.
	 */
	public void displayInterstitial()
	{
		// 全面広告を表示する
		callhandler.post(new Runnable()
		{
            @Override
            public void run()
            {
				// The flag is read when the Runnable runs, so a purchase applied before then still
				// blocks the ad. The ad is shown only if it has finished loading, and errors are
				// ignored.
				if (GameMain.this._sysInfo._isRemoveAd == false)
				{
					try
					{
						if (interstitial.isLoaded())
						{
							interstitial.show();
						}
					}
					catch (Exception e)
					{

					}
				}
            }
        });
	}

	/**
	 * The banner is made INVISIBLE, not removed, so the space it takes in the layout stays
	 * reserved.
	 */
	public void StopAd()
	{
		// 広告を画面から非表示にする
		if (adView != null)
		{
			callhandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (GameMain.this._sysInfo._isRemoveAd)
					{
						try
						{
							if (adView != null)
							{
								adView.setVisibility(View.INVISIBLE);
							}
						}
						catch (Exception e)
						{

						}
					}
				}
			});
		}
	}

}
