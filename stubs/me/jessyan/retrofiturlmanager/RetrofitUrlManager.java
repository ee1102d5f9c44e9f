// Stand-in for the RetrofitUrlManager library (not served by any registry reachable here); only the
// members the app calls. Its interceptor points each request at the global domain, or at the domain
// registered for the name in a "Domain-Name" header.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile HttpUrl globalDomain;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    private Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        Request.Builder newBuilder = request.newBuilder();
        HttpUrl domain;
        if (name != null) {
            newBuilder.removeHeader(DOMAIN_NAME);
            domain = domains.get(name);
        } else {
            domain = globalDomain;
        }
        if (domain == null) {
            return newBuilder.build();
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        return newBuilder.url(url).build();
    }

    /** An empty or unparsable url clears the global domain. */
    public void setGlobalDomain(String url) {
        globalDomain = url == null ? null : HttpUrl.parse(url);
    }

    public HttpUrl getGlobalDomain() {
        return globalDomain;
    }

    public void putDomain(String domainName, String url) {
        HttpUrl domain = HttpUrl.parse(url);
        if (domain != null) {
            domains.put(domainName, domain);
        }
    }

    /** Drops the global domain and every named one, so requests keep the url they were built with. */
    public void clearAllDomain() {
        globalDomain = null;
        domains.clear();
    }
}
