/*
 * Immutable holder for one promoted app's title, icon url and target url; DataLoadTask builds one
 * from each "moreApps" entry of the JSON data.
 */
package com.app.model;

/**
 * An app promoted in the more-apps drawer.
 */
public class AppInfo
{
	private final String title;
	private final String iconUrl;
	private final String url;

	public AppInfo(String title, String iconUrl, String url)
	{
		this.title = title;
		this.iconUrl = iconUrl;
		this.url = url;
	}

	public String getTitle()
	{
		return title;
	}

	public String getIconUrl()
	{
		return iconUrl;
	}

	public String getUrl()
	{
		return url;
	}
}
