/*
 * Gives each service subclass a logger named after its runtime class and an injected
 * HtmlIBaseService that sends its requests.
 */
package cn.com.qj.bff.common.send;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务基类
 *
 */
public class SupperFacade {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    protected HtmlIBaseService htmlIBaseService;
}
