package com.alx.data.basic.facility;


public class BacklogType {
}
