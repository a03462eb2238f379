// Stand-in for Fetch2's com.tonyodev.fetch2.NetworkType: not served by Maven Central; only the constant this project uses.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
