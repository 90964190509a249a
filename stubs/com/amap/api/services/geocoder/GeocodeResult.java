// Stand-in for AMap's search SDK (com.amap.api:search 7.9.0), an online service that cannot be reached from here:
// the answer to an address-to-point search. The app makes no such search (it only names this type in its
// listeners), so the stand-in never gives one.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
