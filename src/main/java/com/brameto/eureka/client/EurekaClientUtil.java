/*
 * Wraps the injected RestTemplate in two helpers that return the response body as a String: a
 * plain GET, and a POST that sends a flat string map as form fields.
 */
package com.brameto.eureka.client;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

@Component
public class EurekaClientUtil {
    @Autowired
    private RestTemplate restTemplate;

    public String get(String url) {
        // Under the default error handler, a 4xx or 5xx reply throws rather than returning a body.
        ResponseEntity<String> responseEntity = restTemplate.getForEntity(url,
                String.class);
        return responseEntity.getBody();
    }

    public String post(String url, Map<String, String> values) {
        // Copying into a MultiValueMap makes the template encode the body as a URL-encoded form;
        // an empty map posts no fields.
        MultiValueMap<String, Object> params =new LinkedMultiValueMap<>(values.size());
        values.forEach((k,v)->{
            params.add(k, v);
        });
        return restTemplate.postForObject(url, params, String.class);
    }
}
