// Stand-in for the game's arena server. The game's real server is not rebuilt; this small one
// keeps uploaded stages in memory (the store starts empty) so the arena screens can run.
// The game's URLs are left unchanged (http://game-server.example/...); it reaches this server
// through the JVM's http.proxyHost/http.proxyPort, which useAsProxy sets.
package arena;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers readstage.php, stagewatchref_ex.php, addstage_t.php, stagebattle_start.php and
 * stagebattle_finish.php under /app/vb/, /api/ and /vb/. Every reply is one line; records use the
 * "<br>"-separated grammar that ReadStageRequest and WatchStageRefRequest parse.
 */
public class ArenaServer
{
	private static final String[] PREFIXES = { "/app/vb/", "/api/", "/vb/" };

	private static class Stage
	{
		int id;
		String name;
		int pow;
		int mode;
		String data;
		int win;
		int lose;
	}

	private final HttpServer _server;
	private final ExecutorService _executor;
	private final Map<Integer, Stage> _stages = new LinkedHashMap<Integer, Stage>();
	private int _nextId = 1;

	private boolean _isProxy;
	private String _oldProxyHost;
	private String _oldProxyPort;

	private ArenaServer(HttpServer server, ExecutorService executor)
	{
		_server = server;
		_executor = executor;
	}

	public static ArenaServer start() throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		ExecutorService executor = Executors.newFixedThreadPool(2, r ->
		{
			Thread t = new Thread(r, "ArenaServer");
			t.setDaemon(true);
			return t;
		});
		ArenaServer arena = new ArenaServer(server, executor);
		server.createContext("/", arena::handle);
		server.setExecutor(executor);
		server.start();
		return arena;
	}

	public int getPort()
	{
		return _server.getAddress().getPort();
	}

	/**
	 * Routes plain http through this server; stop puts the previous values back.
	 */
	public synchronized void useAsProxy()
	{
		if (!_isProxy)
		{
			_oldProxyHost = System.getProperty("http.proxyHost");
			_oldProxyPort = System.getProperty("http.proxyPort");
			_isProxy = true;
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(getPort()));
	}

	public void stop()
	{
		synchronized (this)
		{
			if (_isProxy)
			{
				restoreProperty("http.proxyHost", _oldProxyHost);
				restoreProperty("http.proxyPort", _oldProxyPort);
				_isProxy = false;
			}
		}
		_server.stop(0);
		_executor.shutdownNow();
	}

	/**
	 * Wins of the stage's owner (a finish with iswin=0); 0 for an unknown id.
	 */
	public synchronized int getWins(int stageId)
	{
		Stage stg = _stages.get(stageId);
		return stg == null ? 0 : stg.win;
	}

	/**
	 * Losses of the stage's owner (a finish with iswin=1); 0 for an unknown id.
	 */
	public synchronized int getLosses(int stageId)
	{
		Stage stg = _stages.get(stageId);
		return stg == null ? 0 : stg.lose;
	}

	private static void restoreProperty(String key, String value)
	{
		if (value == null)
		{
			System.clearProperty(key);
		}
		else
		{
			System.setProperty(key, value);
		}
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		try
		{
			// Through a proxy the request line holds the absolute URI; getPath gives only the path.
			String path = exchange.getRequestURI().getPath();
			String endpoint = null;
			if (path != null)
			{
				for (String prefix : PREFIXES)
				{
					if (path.startsWith(prefix))
					{
						endpoint = path.substring(path.lastIndexOf('/') + 1);
						break;
					}
				}
			}

			if (!"POST".equals(exchange.getRequestMethod()))
			{
				reply(exchange, endpoint == null ? 404 : 405, "");
				return;
			}

			String body;
			try
			{
				body = dispatch(endpoint, parseForm(exchange.getRequestBody()));
			}
			catch (IllegalArgumentException iex)
			{
				// A number that does not parse, or a broken %-escape in the form body.
				reply(exchange, 400, "bad request");
				return;
			}

			if (body == null)
			{
				reply(exchange, 404, "not found");
			}
			else
			{
				reply(exchange, 200, body);
			}
		}
		finally
		{
			exchange.close();
		}
	}

	/**
	 * Returns the reply body, or null for an unknown endpoint.
	 */
	private synchronized String dispatch(String endpoint, Map<String, String> params)
	{
		if (endpoint == null)
		{
			return null;
		}

		switch (endpoint)
		{
			case "readstage.php":
			{
				int mode = intParam(params, "battlemode");
				int powmax = intParam(params, "powmax");
				int powmin = intParam(params, "powmin");
				StringBuilder sb = new StringBuilder();
				for (Stage stg : _stages.values())
				{
					if (stg.mode == mode && stg.pow >= powmin && stg.pow <= powmax)
					{
						appendRecord(sb, stg);
					}
				}
				return sb.toString();
			}
			case "stagewatchref_ex.php":
			{
				// noa is the multi entry, nob the scout entry; the client sorts the records by mode.
				StringBuilder sb = new StringBuilder();
				Stage multi = _stages.get(intParam(params, "noa"));
				Stage scout = _stages.get(intParam(params, "nob"));
				if (multi != null)
				{
					appendRecord(sb, multi);
				}
				if (scout != null && scout != multi)
				{
					appendRecord(sb, scout);
				}
				return sb.toString();
			}
			case "addstage_t.php":
			{
				Stage stg = new Stage();
				stg.name = strParam(params, "name");
				stg.pow = intParam(params, "pow");
				stg.mode = intParam(params, "battlemode");
				// "%"-terminated decimal ints, e.g. "1%-2%", returned unchanged in the DATA field.
				stg.data = strParam(params, "forcedata");
				stg.id = _nextId++;
				_stages.put(stg.id, stg);
				// CreateStageRequest takes the last token after "stageid", so nothing may follow N.
				return "stageid<br>" + stg.id;
			}
			case "stagebattle_start.php":
			{
				return "ok";
			}
			case "stagebattle_finish.php":
			{
				Stage stg = _stages.get(intParam(params, "no"));
				int iswin = intParam(params, "iswin");
				if (stg != null)
				{
					// iswin=1 means the challenger won, a loss for the stage's owner.
					if (iswin == 1)
					{
						stg.lose++;
					}
					else if (iswin == 0)
					{
						stg.win++;
					}
				}
				return "ok";
			}
			default:
				return null;
		}
	}

	private static void appendRecord(StringBuilder sb, Stage stg)
	{
		sb.append("stgdata<br>")
			.append(stg.id).append("<br>")
			.append(field(stg.name)).append("<br>")
			.append(stg.pow).append("<br>")
			.append(stg.mode).append("<br>")
			.append(field(stg.data)).append("<br>")
			.append(stg.win).append("<br>")
			.append(stg.lose).append("<br>")
			.append("stgend<br>");
	}

	/**
	 * Keeps a text field from splitting the record or the single reply line.
	 */
	private static String field(String text)
	{
		return text.replace("<br>", "").replace("\r", "").replace("\n", "");
	}

	private static String strParam(Map<String, String> params, String key)
	{
		String value = params.get(key);
		return value == null ? "" : value;
	}

	private static int intParam(Map<String, String> params, String key)
	{
		return Integer.parseInt(strParam(params, key).trim());
	}

	private static Map<String, String> parseForm(InputStream in) throws IOException
	{
		String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : body.split("&"))
		{
			if (pair.isEmpty())
			{
				continue;
			}
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return params;
	}

	private static void reply(HttpExchange exchange, int status, String body) throws IOException
	{
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		// -1 sends Content-Length: 0; 0 would mean a chunked body.
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0)
		{
			try (OutputStream os = exchange.getResponseBody())
			{
				os.write(bytes);
			}
		}
	}
}
