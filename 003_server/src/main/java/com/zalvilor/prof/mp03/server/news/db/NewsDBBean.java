/*
 * JPA entity for a news item in MP03_NEWS, holding its heading, location fields, language,
 * category, view and like counters, author, images and paragraphs. The author, images and
 * paragraphs are linked through join tables rather than foreign-key columns on MP03_NEWS. Every
 * relation cascades all operations, so persisting, merging or removing a news item does the same
 * to its author, images and paragraphs. NewsRepository loads these rows by uniqueId or page by
 * page.
 */
package com.zalvilor.prof.mp03.server.news.db;

import com.zalvilor.prof.mp03.server.common.db.CommonDbBean;
import com.zalvilor.prof.mp03.server.user.db.UserDetailsDBBean;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Entity
@Table(name = "MP03_NEWS")
public class NewsDBBean extends CommonDbBean implements Serializable {
    private static final long serialVersionUID = 1501L;

    /**
     * The database identity column assigns the id, so it stays null until the first persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MP03_NEWS_ID")
    private Long id;

    private String heading;

    /**
     * The link is stored as a row in NEWS_AUTHOR pairing the news id with the user details id, and
     * many news rows may point at one author.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinTable(name = "NEWS_AUTHOR", joinColumns = @JoinColumn(name = "MP03_NEWS_ID"),
            inverseJoinColumns = @JoinColumn(name = "MP03_USER_DETAILS_ID"))
    private UserDetailsDBBean author;

    /**
     * java.sql.Timestamp maps to a date-time column and keeps fractional seconds.
     */
    private Timestamp reportedTime;
    private String state;
    private String city;
    private String pincode;

    private String language;

    private String category;

    // Analytics
    private Integer totalViews;
    /**
     * The counters are boxed Integer, so a row saved without them holds null rather than 0. Code
     * that adds to them must handle null, or unboxing will throw.
     */
    private Integer positiveLikes;
    private Integer negativeLikes;

    /**
     * A Set keeps no order of its own, so the display order lives in each ImagesDBBean's
     * orderNumber. MP03_NEWS_IMAGES_JOIN holds one row per news id and image id pair.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinTable(name = "MP03_NEWS_IMAGES_JOIN", joinColumns = @JoinColumn(name = "MP03_NEWS_ID"),
            inverseJoinColumns = @JoinColumn(name = "MP03_NEWS_IMAGES_ID"))
    private Set<ImagesDBBean> images;

    /**
     * Paragraphs are linked the same way through MP03_NEWS_PARAGRAPH_JOIN, and
     * ParagraphDBBean.orderNumber holds their sequence.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinTable(name = "MP03_NEWS_PARAGRAPH_JOIN", joinColumns = @JoinColumn(name = "MP03_NEWS_ID"),
            inverseJoinColumns = @JoinColumn(name = "MP03_NEWS_PARAGRAPH_ID"))
    private Set<ParagraphDBBean> paragraph;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public UserDetailsDBBean getAuthor() {
        return author;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public String getHeading() {
        return heading;
    }

    public Long getId() {
        return id;
    }

    public Set<ImagesDBBean> getImages() {
        return images;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getNegativeLikes() {
        return negativeLikes;
    }

    public Set<ParagraphDBBean> getParagraph() {
        return paragraph;
    }

    public String getPincode() {
        return pincode;
    }

    public Integer getPositiveLikes() {
        return positiveLikes;
    }

    public Timestamp getReportedTime() {
        return reportedTime;
    }

    public String getState() {
        return state;
    }

    public Integer getTotalViews() {
        return totalViews;
    }

    /**
     * Returns the uniqueId inherited from CommonDbBean, which is the value
     * NewsRepository.getFullNews matches on.
     */
    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    public void setAuthor(final UserDetailsDBBean author) {
        this.author = author;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setHeading(final String heading) {
        this.heading = heading;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setImages(final Set<ImagesDBBean> images) {
        this.images = images;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public void setNegativeLikes(final Integer negativeLikes) {
        this.negativeLikes = negativeLikes;
    }

    public void setParagraph(final Set<ParagraphDBBean> paragraph) {
        this.paragraph = paragraph;
    }

    public void setPincode(final String pincode) {
        this.pincode = pincode;
    }

    public void setPositiveLikes(final Integer positiveLikes) {
        this.positiveLikes = positiveLikes;
    }

    public void setReportedTime(final Timestamp reportedTime) {
        this.reportedTime = reportedTime;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void setTotalViews(final Integer totalViews) {
        this.totalViews = totalViews;
    }

    @Override
    public void setUniqueId(final String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * reflectionToString prints every field, including the author and the image and paragraph
     * sets, so the toString of each of those objects is called too.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
