/*
 * Extends the common audit mapping with the id and user name of the shopkeeper a row belongs to,
 * stored in prefixed columns.
 */
package com.zalvilor.prof.mp03.server.common.db;

import javax.persistence.Column;
import javax.persistence.EntityListeners;
import javax.persistence.MappedSuperclass;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;
import org.springframework.lang.NonNull;

@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
public class CommonShopkeeperDbBean extends CommonDbBean {

    /**
     * The annotation only declares intent for tools and the setter still accepts null. Because the
     * column is not updatable, a changed id is not written after the first insert.
     */
    @NonNull
    @Column(updatable = false, name = "CSDB_SHOPKEEPER_ID")
    protected Long shopKeeperId;

    /**
     * Unlike the id, the user name column is updatable.
     */
    @NonNull
    @Column(name = "CSDB_SHOPKEEPER_USERNAME")
    protected String shopKeeperUserName;

    /**
     * @return the shopKeeperId
     */
    public Long getShopKeeperId() {
        return shopKeeperId;
    }

    /**
     * @return the shopKeeperUserName
     */
    public String getShopKeeperUserName() {
        return shopKeeperUserName;
    }

    /**
     * @param shopKeeperId the shopKeeperId to set
     */
    public void setShopKeeperId(Long shopKeeperId) {
        this.shopKeeperId = shopKeeperId;
    }

    /**
     * @param shopKeeperUserName the shopKeeperUserName to set
     */
    public void setShopKeeperUserName(String shopKeeperUserName) {
        this.shopKeeperUserName = shopKeeperUserName;
    }
}
