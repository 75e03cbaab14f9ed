/*
 * JPA entity mapped to MP03_USER_DETAILS that stores a user's name, email, phone and postal
 * address. Its nine string fields share their names with UserDetailsResponseDto. @Id sits on a
 * field, so JPA reads and writes the fields directly and not through the accessors.
 */
package com.zalvilor.prof.mp03.server.user.db;

import com.zalvilor.prof.mp03.server.common.db.CommonDbBean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Entity
@Table(name = "MP03_USER_DETAILS")
public class UserDetailsDBBean extends CommonDbBean implements Serializable {
    /**
     * A fixed value keeps the serialized form readable across recompiles as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1501L;

    /**
     * Generated by the database on insert. There is no getter or setter for it, so only JPA sets
     * or reads it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MP03_USER_DETAILS_ID")
    private Long id;

    private String username;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String address;
    private String city;
    private String state;
    /**
     * Text, so postal codes with leading zeros keep them.
     */
    private String pinCode;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPinCode(final String pinCode) {
        this.pinCode = pinCode;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Reflection output includes the generated id and every personal field.
        return ToStringBuilder.reflectionToString(this);
    }
}
