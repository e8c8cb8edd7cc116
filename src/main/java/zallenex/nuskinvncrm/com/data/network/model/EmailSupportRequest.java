/*
 * Carries one e-mail whose sender, recipient, sender name, subject and body are fixed at
 * construction and exposed only through getters.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An e-mail sent through the server: to support from the login screen, or to customers.
 */
public class EmailSupportRequest {

    private String from;

    private String to;

    private String fullname;

    private String subject;

    private String body;

    /**
     * The list starts empty and the constructor takes no attachments. Callers add them through
     * getAttachs, which returns this same list.
     */
    private List<String> attachs = new ArrayList<>();

    public EmailSupportRequest(String from, String to, String fullname, String subject, String body) {
        this.from = from;
        this.to = to;
        this.fullname = fullname;
        this.subject = subject;
        this.body = body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getFullname() {
        return fullname;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public List<String> getAttachs() {
        return attachs;
    }
}
