// Stands in for JVerification's PrivacyBean (cn.jiguang.verifysdk), which no registry serves.
package cn.jiguang.verifysdk.api;

/** A privacy document linked on the login page: its name, its URL, and the text after it. */
public class PrivacyBean {

    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSeparator() {
        return separator;
    }
}
