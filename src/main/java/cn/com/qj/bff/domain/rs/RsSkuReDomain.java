package cn.com.qj.bff.domain.rs;

import java.io.Serializable;

/**
 * RsSkuReDomain SKU
 */
public class RsSkuReDomain extends RsSkuDomain implements Serializable {
}
