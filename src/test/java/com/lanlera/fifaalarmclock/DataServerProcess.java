package com.lanlera.fifaalarmclock;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in data server (stubs/server) on a data folder and points the app's server
 * setting at it; also waits for the app's background work to reach the main thread, or to end.
 */
public final class DataServerProcess implements AutoCloseable {
    public static final File SAMPLE_DATA = new File("stubs/data");

    private final Process process;
    public final String baseUrl;

    private DataServerProcess(Process process, String baseUrl) {
        this.process = process;
        this.baseUrl = baseUrl;
    }

    public static DataServerProcess start(File dataDir, Context context) throws IOException {
        // The server runs as a source file on the same JVM that runs the tests.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "stubs/server/DataServer.java", dataDir.getPath(), "0")
                .redirectErrorStream(true).start();
        // The first output line must carry the server's URL. Error output is merged in, and
        // readLine blocks until a line arrives or gives null when the process exits.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.contains("http://")) {
            process.destroy();
            throw new IOException("data server did not start: " + line);
        }
        DataServerProcess server = new DataServerProcess(process, line.substring(line.indexOf("http://")));
        pointAt(context, server.baseUrl);
        return server;
    }

    public static void pointAt(Context context, String baseUrl) {
        // commit writes the setting before this returns, so the app reads the new URL.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", baseUrl).commit();
    }

    @Override
    public void close() throws Exception {
        process.destroy();
        // The server has exited before the wait for app work begins.
        process.waitFor();
        finishBackgroundWork();
    }

    /**
     * Waits until the app's queued writes, AsyncTasks and loader queries have finished. Robolectric
     * replaces the app and its provider after each test; a query still running then makes the
     * resolver create a provider over the old database, and the next test would use it.
     */
    public static void finishBackgroundWork() throws Exception {
        CountDownLatch written = new CountDownLatch(1);
        // Waits up to 10 s for a task given to TaskExecutor to run. The await result is not
        // checked, so a timeout just goes on.
        TaskExecutor.execute(written::countDown);
        written.await(10, TimeUnit.SECONDS);
        // The support library's loader pool is reached by reflection.
        Field loaderExecutor = Class.forName("android.support.v4.content.ModernAsyncTask").getField("THREAD_POOL_EXECUTOR");
        loaderExecutor.setAccessible(true);
        for (Object executor : new Object[]{AsyncTask.THREAD_POOL_EXECUTOR, loaderExecutor.get(null)}) {
            ThreadPoolExecutor pool = (ThreadPoolExecutor) executor;
            // Polls each pool every 50 ms, up to 200 times (about 10 s). Its task counts are
            // approximate, and a pool still busy after that is left as it is.
            for (int i = 0; i < 200 && pool.getCompletedTaskCount() < pool.getTaskCount(); i++) {
                Thread.sleep(50);
            }
        }
    }

    /**
     * Runs the main looper until the condition holds, for up to about ten seconds; its clock
     * moves on with the wait, so that delayed posts (such as Volley's image batches) run.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            // Each round moves the main looper's clock on 50 ms, so 200 rounds cover about 10 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            // The real sleep gives background threads time to post their results.
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met in time");
    }
}
