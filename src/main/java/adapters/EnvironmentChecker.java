/*
 * Runs a fixed series of environment checks and gathers a numeric code for each one that fires.
 * The checks run, in order, two commands, a file scan, a socket probe, Class.forName, a package
 * lookup, file-existence tests and the debugger state. Each check catches its own errors, so one
 * failing check never stops the ones after it. At the end the codes are folded into four boolean
 * flags, and both the flags and the code list go into a DetectionResult.
 */
package adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public final class EnvironmentChecker {
    /**
     * Paths tested only for existence by the code 13 check.
     */
    public static final String[] tamperFiles = {StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")};
    /**
     * Package names looked up by the code 16 check.
     */
    public static final String[] watchedPackages = {StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")};
    /**
     * Paths tested for existence by the code 17 check.
     */
    public static final String[] watchedPaths = {StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")};
    /**
     * Paths tested for existence by the code 20 check.
     */
    public static final String[] markerFiles = {StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")};

    /**
     * Runs on the calling thread, and the process waits and the socket timeout can block it, so
     * calling it from a UI thread can stall that thread. Codes are added in ascending order, and
     * each appears at most once.
     */
    public static DetectionResult detect(Context context) {
        ArrayList codes = new ArrayList();

        // Code 10: a command's output contains one of two markers
        boolean outputMatched = false;
        try {
            Process process = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            boolean lineFound = false;
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    String lower = line.toLowerCase();
                    if (lower.contains(StringFog.decrypt("", ""))
                            || lower.contains(StringFog.decrypt("", ""))) {
                        lineFound = true;
                        break;
                    }
                }
            } finally {
                reader.close();
            }
            // On a match the loop breaks early and the process is not waited on. With no match,
            // waitFor blocks until the command exits.
            if (lineFound) {
                outputMatched = true;
            } else {
                process.waitFor();
            }
        } catch (Throwable ignored) {
        }
        if (outputMatched) {
            codes.add(Integer.valueOf(10));
        }

        // Code 11: a file contains one of several markers
        BufferedReader fileReader = null;
        boolean fileMatched = false;
        try {
            // Any failure, such as a missing or unreadable file, leaves fileMatched false, so code
            // 11 is not added.
            fileReader = new BufferedReader(new FileReader(StringFog.decrypt("", "")));
            while (true) {
                String line = fileReader.readLine();
                if (line == null) {
                    break;
                }
                String lower = line.toLowerCase();
                if (lower.contains(StringFog.decrypt("", ""))) {
                    fileMatched = true;
                    break;
                } else if (lower.contains(StringFog.decrypt("", ""))) {
                    fileMatched = true;
                    break;
                } else if (lower.contains(StringFog.decrypt("", ""))) {
                    fileMatched = true;
                    break;
                } else if (lower.contains(StringFog.decrypt("", ""))) {
                    fileMatched = true;
                    break;
                }
            }
        } catch (Throwable ignored) {
        }
        // The reader is closed outside the try, so it is also closed when reading throws partway
        // through.
        if (fileReader != null) {
            try {
                fileReader.close();
            } catch (Throwable ignored) {
            }
        }
        if (fileMatched) {
            codes.add(Integer.valueOf(11));
        }

        // Code 12: port 27042 on the given host accepts a connection
        try {
            Socket socket = new Socket();
            try {
                // The attempt gives up after 100 milliseconds. Code 12 is added only when connect
                // returns normally, because a refusal or timeout throws before that line runs.
                socket.connect(new InetSocketAddress(StringFog.decrypt("", ""), 27042), 100);
                codes.add(Integer.valueOf(12));
            } finally {
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        }

        // Code 13: any of the tamper files exists
        String[] tamperPaths = tamperFiles;
        boolean tamperFileFound = false;
        // A SecurityException on one path skips only that path, and the loop goes on to the next
        // one.
        for (String path : tamperPaths) {
            try {
                if (new File(path).exists()) {
                    tamperFileFound = true;
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }
        if (tamperFileFound) {
            codes.add(Integer.valueOf(13));
        }

        // Code 15: a class can be loaded
        try {
            // Only ClassNotFoundException is caught, so other linkage errors thrown while loading
            // the class would leave this method.
            Class.forName(StringFog.decrypt("", ""));
            codes.add(Integer.valueOf(15));
        } catch (ClassNotFoundException ignored) {
        }

        // Code 16: any of the watched packages is installed
        PackageManager pm = context.getPackageManager();
        String[] packages = watchedPackages;
        boolean packageFound = false;
        int len = packages.length;
        int i = 0;
        while (true) {
            if (i >= len) {
                break;
            }
            String pkg = packages[i];
            try {
                // getPackageInfo throws when the package is absent, so i advances only in the
                // catch, and the first package that resolves ends the loop.
                pm.getPackageInfo(pkg, 0);
                packageFound = true;
                break;
            } catch (Throwable ignored) {
                i++;
            }
        }
        if (packageFound) {
            codes.add(Integer.valueOf(16));
        }

        // Code 17: any of the watched paths exists
        String[] pathsWatched = watchedPaths;
        boolean watchedPathFound = false;
        for (String path : pathsWatched) {
            try {
                if (new File(path).exists()) {
                    watchedPathFound = true;
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }
        if (watchedPathFound) {
            codes.add(Integer.valueOf(17));
        }

        // Code 18: debugger attached
        if (Debug.isDebuggerConnected()) {
            codes.add(Integer.valueOf(18));
        }

        // Code 19: debugger attached, or a command's first output line equals a marker
        boolean debuggerFound;
        // The debugger state is checked again here, so an attached debugger adds both 18 and 19.
        // The command is run only when no debugger is attached.
        if (Debug.isDebuggerConnected()) {
            debuggerFound = true;
        } else {
            try {
                Process process = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                try {
                    // Only the first output line is read, and a command with no output counts as
                    // no match.
                    String firstLine = reader.readLine();
                    process.waitFor();
                    if (firstLine != null) {
                        String trimmed = firstLine.trim();
                        if (trimmed.equals(StringFog.decrypt("", ""))) {
                            debuggerFound = true;
                        } else {
                            debuggerFound = false;
                        }
                    } else {
                        debuggerFound = false;
                    }
                } finally {
                    reader.close();
                }
            } catch (Throwable ignored) {
                debuggerFound = false;
            }
        }
        if (debuggerFound) {
            codes.add(Integer.valueOf(19));
        }

        // Code 20: any of the marker files exists
        String[] pathsMarker = markerFiles;
        boolean markerFound = false;
        for (String path : pathsMarker) {
            try {
                if (new File(path).exists()) {
                    markerFound = true;
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }
        if (markerFound) {
            codes.add(Integer.valueOf(20));
        }

        // Group the codes into the result flags
        boolean tamperDetected = false;
        boolean modificationDetected = false;
        boolean debuggerDetected = false;
        boolean markerDetected = false;

        // Each code produced above falls into exactly one group: 10–13 set the tamper flag, 15–17
        // the modification flag, 18–19 the debugger flag and 20 the marker flag. A code outside
        // these ranges would set no flag.
        for (Object detectionCode : codes) {
            int code = (Integer) detectionCode;
            if (code >= 10 && code <= 14) {
                tamperDetected = true;
            } else if (code >= 15 && code <= 17) {
                modificationDetected = true;
            } else if (code == 18 || code == 19) {
                debuggerDetected = true;
            } else if (code == 20) {
                markerDetected = true;
            }
        }

        return new DetectionResult(tamperDetected, modificationDetected, debuggerDetected, markerDetected, codes);
    }
}
