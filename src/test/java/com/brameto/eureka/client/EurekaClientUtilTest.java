/*
 * Starts this test class's own Spring Boot web app on a random port and checks that
 * EurekaClientUtil's get and post reach it by the service name "echo" and return the response
 * body. The nested controller echoes its request parameters back as text, so each assertion
 * compares against map text.
 */
package com.brameto.eureka.client;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * With the Eureka client off, the Ribbon server list sends host "echo" to this app's own random
 * port.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "eureka.client.enabled=false", "echo.ribbon.listOfServers=localhost:${local.server.port}"})
public class EurekaClientUtilTest {
    @SpringBootApplication(scanBasePackages = "com.brameto.eureka.client")
    @RestController
    static class Service {
        @RequestMapping("/echo")
        String echo(@RequestParam Map<String, String> params) {
            // Map.toString gives text such as {name=Ann}.
            return params.toString();
        }
    }

    @Autowired
    private EurekaClientUtil eurekaClientUtil;

    @Test
    public void getReturnsTheBodyOfTheNamedService() {
        // The query parameter name=Ann comes back as {name=Ann}.
        assertEquals("{name=Ann}", eurekaClientUtil.get("http://echo/echo?name=Ann"));
    }

    @Test
    public void postSendsEveryValueAsAForm() {
        // LinkedHashMap keeps name before city, the order the expected text relies on.
        Map<String, String> values = new LinkedHashMap<>();
        values.put("name", "Ann");
        values.put("city", "Oslo");
        assertEquals("{name=Ann, city=Oslo}", eurekaClientUtil.post("http://echo/echo", values));
    }
}
