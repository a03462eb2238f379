// Stand-in for Fetch2's com.tonyodev.fetch2.Request: not served by Maven Central; only the type this project names.
package com.tonyodev.fetch2;

public class Request {
}
