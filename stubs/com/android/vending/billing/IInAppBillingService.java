// Stand-in for the Play Store's in-app billing service: it answers unpaid. No product is owned
// and no buy intent is given; only a test's own call to Stub.setOwned marks a product owned.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IInAppBillingService extends IInterface
{
	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

	class Stub extends Binder implements IInAppBillingService
	{
		private static final int RESULT_OK = 0;
		private static final int RESULT_USER_CANCELED = 1;
		private static final int RESULT_ITEM_ALREADY_OWNED = 7;

		private final ArrayList<String> owned = new ArrayList<String>();

		/**
		 * A remote binder gives null here, unlike the generated stub, which wraps it in a proxy.
		 */
		public static IInAppBillingService asInterface(IBinder binder)
		{
			if (binder instanceof IInAppBillingService)
			{
				return (IInAppBillingService) binder;
			}
			return null;
		}

		// テスト専用: 商品を購入済みにする
		public void setOwned(String sku)
		{
			owned.add(sku);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
		{
			Bundle bundle = new Bundle();
			// The real service answers 0 with a BUY_INTENT for an unowned product; this stub only
			// ever answers 1 or 7.
			bundle.putInt("RESPONSE_CODE", owned.contains(sku) ? RESULT_ITEM_ALREADY_OWNED : RESULT_USER_CANCELED);
			return bundle;
		}

		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
		{
			ArrayList<String> data = new ArrayList<String>();
			for (String sku : owned)
			{
				data.add("{\"productId\":\"" + sku + "\",\"purchaseState\":0}");
			}
			Bundle bundle = new Bundle();
			bundle.putInt("RESPONSE_CODE", RESULT_OK);
			bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
			return bundle;
		}
	}
}
