package com.app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.CalraVik.CarWallpaperBest31.core.AppObject;
import com.app.model.AppInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the app's data (title, image server, image count, feedback url and the apps to promote)
 * from the data url into AppObject. The result is a Boolean: whether the data was loaded.
 */
public class DataLoadTask extends AsyncTask<Void, Void, Object>
{
	private final String url;

	/**
	 * @param url url of the JSON data
	 * @param context context that starts the load
	 */
	public DataLoadTask(String url, Context context)
	{
		this.url = url;
	}

	@Override
	protected Object doInBackground(Void... params)
	{
		try
		{
			// A missing key or wrong type throws JSONException and the task returns false, but
			// fields stored before that key stay set: a missing feedbackUrl leaves appTitle,
			// baseUrl and imageCount already changed.
			JSONObject data = new JSONObject(read());
			JSONArray apps = data.getJSONArray("moreApps");
			AppObject.appTitle = data.getString("appTitle");
			AppObject.baseUrl = data.getString("baseUrl");
			AppObject.imageCount = data.getInt("imageCount");
			AppObject.feedbackUrl = data.getString("feedbackUrl");
			// Cleared before refilling so a repeated load does not duplicate entries; a bad entry
			// below leaves the list holding only the entries before it.
			AppObject.moreAppsList.clear();
			for (int i = 0; i < apps.length(); i++)
			{
				JSONObject app = apps.getJSONObject(i);
				AppObject.moreAppsList.add(new AppInfo(app.getString("title"),
						app.getString("iconUrl"), app.getString("url")));
			}
			return true;
		}
		catch (IOException | JSONException e)
		{
			return false;
		}
	}

	private String read() throws IOException
	{
		// A 4xx or 5xx status makes getInputStream throw an IOException, which the task reports as
		// false.
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try (InputStream in = connection.getInputStream())
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1; )
			{
				out.write(buffer, 0, n);
			}
			// Decoded as UTF-8 whatever charset the server names.
			return out.toString("UTF-8");
		}
		finally
		{
			connection.disconnect();
		}
	}
}
