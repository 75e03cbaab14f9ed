/*
 * JPA entity mapped to MP03_LOGIN that holds one account's username, password, user type, login
 * counter and linked user details. The active flag and unique id used elsewhere come from its
 * superclass. The username column is unique and cannot be null or updated, so it is fixed once the
 * row is inserted. toString leaves out the password.
 */
package com.zalvilor.prof.mp03.server.login.db;

import com.zalvilor.prof.mp03.server.common.db.CommonDbBean;
import com.zalvilor.prof.mp03.server.user.db.UserDetailsDBBean;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

@Entity
@Table(name = "MP03_LOGIN")
public class LoginDBBean extends CommonDbBean implements Serializable {
  private static final long serialVersionUID = 1501L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "MP03_LOGIN_ID")
  private Long id;

  public static long getSerialversionuid() {
    return serialVersionUID;
  }

  /**
   * New rows start at 0, and the repository raises the count on each successful login.
   */
  private long numberOfTimesLogin = 0;
  private String password;

  /**
   * Because updatable is false, JPA leaves username out of UPDATE statements, so renaming a
   * persisted bean has no effect in the database.
   */
  @Column(unique = true, updatable = false, nullable = false)
  @NotBlank
  private String username;

  private String userType;

  /**
   * Cascade ALL carries saves and deletes through to the details row, and the two rows share the
   * same primary key value.
   */
  @OneToOne(cascade = CascadeType.ALL)
  @PrimaryKeyJoinColumn
  private UserDetailsDBBean userDetails;

  public Long getId() {
    return id;
  }

  public long getNumberOfTimesLogin() {
    return numberOfTimesLogin;
  }

  public String getPassword() {
    return password;
  }

  public UserDetailsDBBean getUserDetails() {
    return userDetails;
  }

  public String getUsername() {
    return username;
  }

  public String getUserType() {
    return userType;
  }

  public void setId(final Long loginId) {
    id = loginId;
  }

  public void setNumberOfTimesLogin(final long numberOfTimesLogin) {
    this.numberOfTimesLogin = numberOfTimesLogin;
  }

  public void setPassword(final String password) {
    this.password = password;
  }

  public void setUserDetails(final UserDetailsDBBean userDetails) {
    this.userDetails = userDetails;
  }

  public void setUsername(final String username) {
    this.username = username;
  }

  public void setUserType(final String userType) {
    this.userType = userType;
  }

  @Override
  public String toString() {
    // The password field is left out of the reflective text, so logging a bean does not print it.
    return ReflectionToStringBuilder.toStringExclude(this, "password");
  }
}
