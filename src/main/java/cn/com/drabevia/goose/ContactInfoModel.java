/*
 * Plain data holder for one contact, with public fields alongside matching getters and setters.
 * The setters store the given lists by reference rather than copying them.
 */
package cn.com.drabevia.goose;

import cn.com.drabevia.goose.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ContactInfoModel implements BaseModel {

    public String name;

    //联系人ID
    public String contactId;

    //手机号列表
    public List<String> phoneNumers = new ArrayList<>();

    //邮箱列表
    public List<String> emailAddresses = new ArrayList<>();

    public String photo;

    public String getName() {
        return name;
    }

    public String getContactId() {
        return contactId;
    }

    public List<String> getEmailAddresses() {
        return emailAddresses;
    }

    public List<String> getPhoneNumers() {
        return phoneNumers;
    }

    public String getPhoto() {
        return photo;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setEmailAddresses(List<String> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumers(List<String> phoneNumers) {
        this.phoneNumers = phoneNumers;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Top-level wrapper that getContactsJson serialises; setContacts keeps the caller's list, so
     * models added to that list later still appear.
     */
    public static class JScallbackModel implements BaseModel {
        List<ContactInfoModel> contacts = new ArrayList<>();

        public List<ContactInfoModel> getContacts() {
            return contacts;
        }

        public void setContacts(List<ContactInfoModel> contacts) {
            this.contacts = contacts;
        }
    }
}
