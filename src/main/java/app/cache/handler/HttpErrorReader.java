/*
 * Wraps an HttpURLConnection so that a failed response becomes a readable message, and closing the
 * wrapper disconnects that connection. getErrorBody returns null for a 2xx status. Otherwise it
 * returns a line naming the URL and status code, followed by the lines of the error stream.
 */
package app.cache.handler;

import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void close() {
        connection.disconnect();
    }

    public final String getErrorBody() {
        boolean isSuccessful;
        try {
            int responseCode = connection.getResponseCode();
            isSuccessful = true;
            // Integer division groups the status codes: 204/100 is 2, so it counts as success,
            // while 404/100 is 4, so it does not.
            if (responseCode / 100 != 2) isSuccessful = false;
        } catch (java.io.IOException e) {
            // A status that cannot be read counts as a failure, so a message is built; the second
            // getResponseCode call may throw as well, which lands in the outer catch.
            isSuccessful = false;
        }
        if (isSuccessful) return null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ").append(connection.getURL()).append(". Failed with ").append(connection.getResponseCode()).append("\n");
            java.io.InputStream errorStream = connection.getErrorStream();
            // With no error stream there is no body, so the message is only the header line.
            if (errorStream == null) return sb.toString();
            BufferedReader br = new BufferedReader(new InputStreamReader(errorStream));
            try {
                StringBuilder body = new StringBuilder();
                while (true) {
                    String line = br.readLine();
                    if (line == null) break;
                    // readLine strips line terminators, so each line gets a newline added back.
                    body.append(line).append('\n');
                }
                try { br.close(); } catch (Exception ignored) {}
                return sb.append(body.toString()).toString();
            } catch (Throwable t) {
                try { br.close(); } catch (Exception ignored) {}
                throw t;
            }
        } catch (java.io.IOException e) {
            Log.e("HttpErrorReader", "get error failed ", e);
            // On an I/O failure the exception's message is returned instead, and that may be null.
            return e.getMessage();
        }
    }
}
