/*
 * JPA entity mapped to the MP03_OTP table, storing an OTP value against a username with a
 * database-generated id.
 */
package com.zalvilor.prof.mp03.server.otp.db;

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
@Table(name = "MP03_OTP")
public class OtpDBBean extends CommonDbBean implements Serializable {
    private static final long serialVersionUID = 1501L;

    /**
     * An identity column supplies the id, so it stays null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MP03_OTP_ID")
    private Long id;

    private String username;
    private String otp;

    public String getOtp() {
        return otp;
    }

    public void setOtp(final String otp) {
        this.otp = otp;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
